/*
 * Bundles many unrelated adapters into one class: each constructor fixes kind and the delegate
 * object, and each interface method casts delegate to the type it needs, throwing
 * ClassCastException when delegate is not of that type. Groups include WebView boundary calls,
 * Firebase auth requests posted through DispatcherRunner, a Long scope stack for nested data
 * items, length-delimited protobuf writers, and timeline calls forwarded to a BackupFolder. Writer
 * constructors link the writer back to this object, so nested messages written by a schema pass
 * through it again.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Region;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.common.api.Status;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

// Behaviour depends on kind; delegate holds the object that kind works on.
public final class MultiPurposeDelegate
        implements ObjectSupplier, StringMatcher, TripleInterpolator, FutureCallable,
        WebViewFactoryProvider, MessageWriter, RequestFactory, TaskListener, ProviderFactory,
        ValueProvider2, StatusReporter {
    /**
     * The object this kind works on; final, so it is fixed at construction.
     */
    public final Object delegate;
    /**
     * Read only by get() and notifyListener(); other methods depend on the runtime type of
     * delegate instead.
     */
    public final int kind;

    public MultiPurposeDelegate(SideSheetBehavior behavior) {
        this.kind = 3;
        this.delegate = behavior;
        new DispatchRunnable2(this, 15);
    }

    public MultiPurposeDelegate(View view) {
        this.kind = 4;
        // From API 30 the delegate is a ViewAdapter aimed at the view; older releases get a
        // CallbackDispatcher2 instead.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewAdapter adapter = new ViewAdapter(view, 4);
            adapter.targetView = view;
            this.delegate = adapter;
            return;
        }
        this.delegate = new CallbackDispatcher2(view, 4);
    }

    public MultiPurposeDelegate(float f, Timeline vector) {
        this.kind = 7;
        int i = ConfigConstants.defaultValue;
        // Example: f = 1500 with a null vector uses the shared DefaultItemSource.INSTANCE, f = 200
        // with a null vector builds new Value(200), and any non-null vector builds a TimelineValue
        // whatever f is.
        ItemSource source = vector == null && f == 1500.0f ? DefaultItemSource.INSTANCE : vector != null ? new TimelineValue(f, vector) : new Value(f);
        this.delegate = new BackupFolder(source);
    }

    public MultiPurposeDelegate(int arrayMapInitialCapacity) {
        // Kind equals the argument: 2 gives an empty Region for setRect, 24 a Long deque used as
        // the scope stack, 25 a HashMap, and any other value a DefaultHolder.
        this.kind = arrayMapInitialCapacity;
        switch (arrayMapInitialCapacity) {
            case 2:
                this.delegate = new Region();
                break;
            case 24:
                this.delegate = new ArrayDeque<Long>(16);
                break;
            case 25:
                this.delegate = new HashMap();
                break;
            default:
                this.delegate = new DefaultHolder();
        }
    }

    public MultiPurposeDelegate(FirebaseAppInfo appInfo) {
        this.kind = 20;
        appInfo.ensureReady();
        Context context = appInfo.context;
        AppInfoRegistry registry = new AppInfoRegistry(appInfo);
        this.delegate = registry;
        // After the tracker is initialised with the application context, a LifecycleCallback bound
        // to this object is added to its listeners.
        AppLifecycleTracker.init((Application) context.getApplicationContext());
        AppLifecycleTracker.listeners.add(new LifecycleCallback(this, 1));
    }

    public MultiPurposeDelegate(ByteWriter writer) {
        this.kind = 12;
        byte[] bytes = SecurityConstants.KEY_BYTES;
        this.delegate = writer;
        // Back-link from the writer to this object, which writeMessageField and writeGroupField
        // reach through delegate.
        writer.messageWriter = this;
    }

    public MultiPurposeDelegate(ProtoWriter writer) {
        this.kind = 14;
        this.delegate = writer;
        writer.messageWriter = this;
    }

    public MultiPurposeDelegate(FirebaseAuth auth) {
        this.kind = 13;
        // A null auth throws NullPointerException here, at construction, rather than on a later
        // cast.
        Objects.requireNonNull(auth);
        this.delegate = auth;
    }

    /**
     * The byte argument only picks this overload, giving kind 16 for the same ProtoWriter link;
     * the ByteWriter overload below likewise gives kind 23.
     */
    public MultiPurposeDelegate(ProtoWriter writer, byte b) {
        this.kind = 16;
        this.delegate = writer;
        writer.messageWriter = this;
    }

    public MultiPurposeDelegate(ByteWriter writer, byte b) {
        this.kind = 23;
        this.delegate = writer;
        writer.messageWriter = this;
    }

    /**
     * Stores any object under any kind, as fromKeysetHandle does with kind 19.
     */
    public MultiPurposeDelegate(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    /**
     * Builds a POST request with the ContentTypeHolder delegate: a SettingsFetcher when the body
     * size passes the size test, otherwise a ConfigFetcher; when the method test fails it logs
     * through Diagnostics and returns null, so callers must handle null.
     */
    public StreamRequest newPostRequest(String url, RequestHeaders headers, UploadBody body, ResponseCallback callback) {
        ContentTypeHolder holder = (ContentTypeHolder) delegate;
        if (TextCompare.equalsIgnoreCase("POST", "put")
                || TextCompare.equalsIgnoreCase("POST", "post")) {
            if (body.getSize() != -1 && body.getSize() < 0) {
                return new SettingsFetcher(url, headers, body, holder, callback);
            }
            return new ConfigFetcher(url, "POST", headers, body, "", holder, callback, false);
        }
        Diagnostics.logFallback();
        return null;
    }

    @Override
    public void startUp(StartupCallback callback, ViewTouchListener listener) {
        ((WebViewProviderFactoryBoundaryInterface) delegate).startUpWebView(new BoundaryAdapter(new Value(callback, 7)),
                new BoundaryAdapter(new TimelineValue(new ViewTouchListener(listener, 2), 10)));
    }

    @Override
    public String[] supportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    public void setRect(RectSource rect) {
        ((Region) delegate).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * A token that parses as valid goes straight to the callback with no network call; otherwise
     * its refresh token is posted to /token on the store's base URL, and the reply goes to a Value
     * holding this object and the callback.
     */
    public void refreshToken(String token, ResultCallback2 callback) {
        KeyCodeConverter.checkNotEmpty(token);
        RequestMessage parsed = RequestMessage.fromJson(token);
        if (parsed.isValid()) {
            callback.onResult(parsed);
            return;
        }
        String refreshToken = parsed.refreshToken;
        TokenRequest request = new TokenRequest(refreshToken);
        FileStore store = (FileStore) delegate;
        Value responseHandler = new Value(this, callback);
        ApiClient client = (ApiEndpoint) store.tokenApi;
        DispatcherRunner.execute(client.buildRequest("/token", (String) store.baseUrl), request, responseHandler, new RequestMessage(), (RequestListener) client.listener);
    }

    /**
     * Posts the email-link request to /emailLinkSignin; the ResultHandler keeps this object and
     * the holder for when the reply is handled.
     */
    public void sendSignInLink(EmailLinkRequest request, ObjectHolder holder) {
        ResultHandler handler = new ResultHandler(this, holder, 0);
        FileStore store = (FileStore) delegate;
        ApiClient client = (ApiEndpoint) store.emailApi;
        DispatcherRunner.execute(client.buildRequest("/emailLinkSignin", (String) store.baseUrl), request, handler, new EmailLinkMessage(), (RequestListener) client.listener);
    }

    /**
     * Requests account details with the access token and stores every sign-in input on the
     * AccountInfoHandler, so they are there when the /getAccountInfo reply is processed.
     */
    public void getAccountInfo(RequestMessage request, String displayName, String email, Boolean isNewUser, AccountInfo accountInfo, ObjectHolder holder, ResultCallback2 callback) {
        String accessToken = request.accessToken;
        RequestParams params = new RequestParams(accessToken, 12);
        AccountInfoHandler handler = new AccountInfoHandler(0);
        handler.callback = callback;
        handler.email = email;
        handler.displayName = displayName;
        handler.isNewUser = isNewUser;
        handler.accountInfo = accountInfo;
        handler.holder = holder;
        handler.request = request;
        FileStore store = (FileStore) delegate;
        ApiClient client = (ApiEndpoint) store.emailApi;
        DispatcherRunner.execute(client.buildRequest("/getAccountInfo", (String) store.baseUrl), params, handler, new AccountInfoMessage(), (RequestListener) client.listener);
    }

    /**
     * Copies the keyset proto into a fresh builder by merging, then keeps that builder under kind
     * 19; a GeneralSecurityException from reading the proto becomes an IllegalArgumentException.
     */
    public static MultiPurposeDelegate fromKeysetHandle(KeysetSource source) {
        try {
            FileList proto = source.getProto();
            DispatcherBase builder = (DispatcherBase) proto.dynamicMethod(5);
            builder.mergeFrom(proto);
            return new MultiPurposeDelegate((ProtoBuilder) builder, 19);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot create KeysetManager: key cannot be serialized", e);
        }
    }

    /**
     * An error flag or a non-empty error message completes the holder with a SignInFailure;
     * otherwise token, refresh token and expiry become a RequestMessage passed to getAccountInfo
     * on target.
     */
    public static void finishSignIn(MultiPurposeDelegate target, AuthRequest request, ObjectHolder holder, ResultCallback2 callback) {
        if (request.isError || !TextUtils.isEmpty(request.errorMessage)) {
            AccountInfo info = request.toAccountInfo();
            String errorEmail = request.errorEmail;
            String password = request.password;
            // isError true always gives status code 17012; with isError false, the error message
            // is mapped through ErrorMapper.fromMessage.
            Status status = request.isError ? new Status(17012, null, null) : ErrorMapper.fromMessage(request.errorMessage);
            holder.complete(new SignInFailure(status, info, errorEmail, password));
            return;
        }
        target.getAccountInfo(new RequestMessage(request.token, request.refreshToken, Long.valueOf(request.expiresIn)), request.displayName, request.email, request.isNewUser, request.toAccountInfo(), holder, callback);
    }

    /**
     * The four Timeline methods forward unchanged to the BackupFolder built by the float
     * constructor (kind 7).
     */
    @Override
    public Timeline interpolate(Timeline first, Timeline second, Timeline third) {
        return ((BackupFolder) this.delegate).interpolate(first, second, third);
    }

    @Override
    public Timeline resolve(long time, Timeline first, Timeline second, Timeline third) {
        return ((BackupFolder) this.delegate).resolve(time, first, second, third);
    }

    @Override
    public Timeline resolveAlternate(long time, Timeline first, Timeline second, Timeline third) {
        return ((BackupFolder) this.delegate).resolveAlternate(time, first, second, third);
    }

    @Override
    public long computeIndex(Timeline first, Timeline second, Timeline third) {
        return ((BackupFolder) this.delegate).computeIndex(first, second, third);
    }

    @Override
    public Iterator matchIterator(MatchSource source, CharSequence charSequence) {
        // Only charSequence and the SplitMatcher delegate shape the iterator, which starts at
        // position 0.
        SplitMatcher matcher = (SplitMatcher) delegate;
        return new MatchIterator(charSequence, matcher, 0);
    }

    @Override
    public Object createAppContext() {
        Application application = ((ApplicationHolder) delegate).application;
        return new FileBuilder(application);
    }

    /**
     * Call once a full data item has been read: any scope left on the stack means a nested item is
     * unfinished. Example: two open scopes with 7 on top give "data item not completed, stackSize:
     * 2 scope: 7".
     */
    public void checkStackEmpty() throws IOException {
        ArrayDeque stack = (ArrayDeque) delegate;
        if (!stack.isEmpty()) {
            StringBuilder sb = new StringBuilder("data item not completed, stackSize: ");
            sb.append(stack.size());
            sb.append(" scope: ");
            sb.append(currentScope());
            throw new IOException(sb.toString());
        }
    }

    /**
     * Example: expected 4 with scope 9 on top returns quietly; with -2 on top it throws "expected
     * non-string scope or scope 4 but found -2"; an empty stack reads as 0 and passes
     * expectScope(0).
     */
    public void expectScope(long expected) throws IOException {
        long currentScope = currentScope();
        if (currentScope != expected) {
            // Only the string scopes -1 and -2 are rejected; any other mismatch is accepted.
            if (currentScope != -1 && currentScope != -2) {
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("expected non-string scope or scope ");
            sb.append(expected);
            sb.append(" but found ");
            sb.append(currentScope);
            throw new IOException(sb.toString());
        }
    }

    /**
     * Top of the scope stack, or 0 when empty, so an empty stack never trips the -1/-2 test in
     * expectScope.
     */
    public long currentScope() {
        ArrayDeque stack = (ArrayDeque) delegate;
        // peek() returns null on an empty deque, which would fail to unbox.
        return !stack.isEmpty() ? ((Long) stack.peek()).longValue() : 0;
    }

    /**
     * Each boundary getter takes the raw object from the factory delegate and turns it into the
     * typed interface with BoundaryReflection.castToInterface.
     */
    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return BoundaryReflection.castToInterface(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getProfileStore());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return BoundaryReflection.castToInterface(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return BoundaryReflection.castToInterface(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return BoundaryReflection.castToInterface(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getWebkitToCompatConverter());
    }

    /**
     * Both arguments pass checkNotNull first; the token message is attached to the user before
     * both go to FirebaseAuth.e with both flags true.
     */
    @Override
    public void completeAuth(RequestMessage tokenMessage, ResponseMessage user) {
        KeyCodeConverter.checkNotNull(tokenMessage);
        KeyCodeConverter.checkNotNull(user);
        user.tokenMessage = tokenMessage;
        FirebaseAuth.e((FirebaseAuth) this.delegate, user, tokenMessage, true, true);
    }

    @Override
    public ListenableFuture call() {
        // The Callable delegate is submitted through FutureUtils on SameThreadExecutor.INSTANCE,
        // and the resulting future is returned.
        Callable callable = (Callable) delegate;
        return FutureUtils.submit(SameThreadExecutor.INSTANCE, callable);
    }

    @Override
    public Object get() {
        int i = kind;
        Object obj = delegate;
        // Kind 1 builds an EventTransport from the provided Context and the fixed event store
        // name, kind 27 wraps the container's appState in a ProviderWrapper inside a PresentValue,
        // and every other kind reads the ValueProvider2 delegate and unwraps its OptionalBase
        // value.
        switch (i) {
            case 1:
                Context context = (Context) ((ContextProvider) obj).get();
                EventTransport eventTransport = new EventTransport(
                        Integer.valueOf(EventTransport.DB_VERSION), context, "com.google.android.datatransport.events");
                return eventTransport;
            case 27:
                ProviderWrapper wrapper = new ProviderWrapper((ValueProvider2) ((DependencyContainer) obj).appState);
                return new PresentValue(wrapper);
            default:
                Object defaultKey = ConstantsHolder.DEFAULT_KEY;
                return (ResolvedValue) ((OptionalBase) ((ValueProvider2) obj).get()).getValue();
        }
    }

    @Override
    public void handleStatus(Status status) {
        int statusCode = status.getStatusCode();
        // Only codes 17011, 17021, 17005 and 17091 call b() on the FirebaseAuth delegate; every
        // other status is ignored.
        if (statusCode == 17011 || statusCode == 17021 || statusCode == 17005 || statusCode == 17091) {
            ((FirebaseAuth) delegate).b();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionFailure failure) {
        ((ConnectionListener) delegate).onConnectionFailed(failure);
    }

    @Override
    public void notifyListener() {
        try {
            // Kind 21 feeds an upload stream; any other kind signals a response start.
            switch (kind) {
                case 21:
                    StreamHolder streamHolder = (StreamHolder) delegate;
                    StreamWriter writer = (StreamWriter) streamHolder;
                    // Opened lazily: while channel is null the connection is set for output,
                    // progress moves to 10 before connect() and to 12 after, and the output stream
                    // is wrapped in a channel that later calls reuse.
                    if (writer.channel == null) {
                        RequestState state = writer.state;
                        state.progress = 10;
                        URLConnection connection = writer.connection;
                        connection.setDoOutput(true);
                        connection.connect();
                        state.progress = 12;
                        writer.outputStream = connection.getOutputStream();
                        writer.channel = Channels.newChannel(writer.outputStream);
                    }
                    // Resets the counter before posting the next "readFromProvider" step as a
                    // CallbackDispatcher2 of kind 23.
                    streamHolder.counter.set(0);
                    streamHolder.post(new CallbackDispatcher2(streamHolder, 23), "readFromProvider");
                    return;
                default:
                    ResponseHandler2 handler = (ResponseHandler2) delegate;
                    RequestState request = handler.request;
                    // Only a call that finds state 1 moves it to 4 and notifies, so
                    // onResponseStarted fires at most once; any other state returns silently.
                    if (request.state.compareAndSet(1, 4)) {
                        handler.observer.onResponseStarted(request, request.index);
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including checked exceptions such as an IOException from connect(),
            // leaves unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Length-delimited field: a tag with wire type 2, then the serialized size as a varint, then
     * the body. The size must be known first because its prefix comes before the bytes, and
     * passing this to the schema sends nested fields back through the same writer.
     */
    public void writeMessage(int fieldNumber, Object value, SerializationSchema schema) throws IOException {
        ProtoWriter writer = (ProtoWriter) delegate;
        MessageLiteValue message = (MessageLiteValue) value;
        writer.writeTag(fieldNumber, 2);
        writer.writeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    public void writeMessageBlock(int fieldNumber, Object value, MessageBlockSchema schema) throws IOException {
        ProtoWriter writer = (ProtoWriter) delegate;
        MessageLiteValue2 message = (MessageLiteValue2) value;
        // Same layout as writeMessage, through the ProtoWriter encode methods.
        writer.encodeTag(fieldNumber, 2);
        writer.encodeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    public void writeMessageField(int fieldNumber, Object value, FieldSchema schema) {
        ByteWriter writer = (ByteWriter) delegate;
        FieldValue message = (FieldValue) value;
        // Same layout, for the ByteWriter delegate.
        writer.writeTag(fieldNumber, 2);
        writer.writeVarint(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }

    public void writeGroupField(int fieldNumber, Object value, FieldAccessor accessor) throws ProtoException {
        ByteWriter writer = (ByteWriter) delegate;
        FieldMessage message = (FieldMessage) value;
        writer.writeTag(fieldNumber, 2);
        writer.writeVarint(message.getSerializedSize(accessor));
        // The prefix matches writeMessageField, but the body goes to a new OutputWriter over
        // writer.bytes rather than through this object.
        accessor.writeTo(message, new OutputWriter(writer.bytes));
    }

    // Rethrows checked exceptions (such as those from connect()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
