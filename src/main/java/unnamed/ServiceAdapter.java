/*
 * Holds one delegate object chosen by the constructor and implements many unrelated interfaces by
 * casting delegate to whatever each method needs. Those types include a protobuf writer, a
 * security Provider, a RecyclerView or layout manager, an activity with an action bar, a sign-in
 * store, an analytics source, an ad banner helper, and HTTP, Drive and Dropbox clients. A method
 * that casts delegate to a type it does not have throws ClassCastException, so each instance only
 * serves the roles its delegate fits. Besides direct construction, instances come from the static
 * helpers, getInstance and createX25519KeyPair. deliverResponse uses the separate executor field
 * instead of delegate.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dropbox.core.v2.users.FullAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.KeyAgreement;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.updates.ActivityUpdate;

import org.json.JSONException;

public final class ServiceAdapter implements ActionBarDelegate, MenuListener, AdapterFactory, AdListener, AnalyticsLogger, ScrollController, ChannelSource, LayoutHelper, CryptoProvider, ValueSupplier {
  /**
   * The object the role methods cast and call into, set by the constructors.
   */
  public Object delegate;
  /** As the request queue's delivery: runs results on the main thread. */
  public Executor executor;
  /** For the Dropbox files role: the RPC transport of the client whose files routes delegate holds. */
  public Object transport;

  /**
   * Picks the delegate by code. 15 gives an empty ConcurrentHashMap. 23 gives a ValuesStore
   * entered at once. 25 gives a ConfigHolder(12) from API 28 and a LegacyConfigState below it. Any
   * other value gives a CompositeMessageInfo.
   */
  public ServiceAdapter(int self) {
    switch (self) {
      case 15:
        this.delegate = new ConcurrentHashMap(16);
        break;
      case 23:
        ValuesStore valuesStore = new ValuesStore();
        this.delegate = valuesStore;
        // A disposed store is kept but not entered. A store already composing is reported through
        // StateChecks.fail before enter runs and the composing flag is set.
        if (!valuesStore.disposed) {
          if (valuesStore.composing) {
            StateChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
          }

          valuesStore.enter();
          valuesStore.composing = true;
        }
        break;
      case 25:
        this.delegate = Build.VERSION.SDK_INT >= 28 ? new ConfigHolder(12) : new LegacyConfigState();
        break;
      default:
        MessageInfo messageInfo;
        try {
          // Loaded by reflection; when the class or its getInstance is absent or the call fails,
          // the catch puts emptyHolder in its place.
          Class<?> descriptorMessageInfoFactory = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
          Method method = descriptorMessageInfoFactory.getDeclaredMethod("getInstance");
          messageInfo = (MessageInfo) method.invoke((Object) null);
        } catch (Exception ex) {
          messageInfo = emptyHolder;
        }

        MessageInfo[] complete = {EmptyHolder.fallback, messageInfo};
        CompositeMessageInfo compositeMessageInfo = new CompositeMessageInfo(complete);
        this.delegate = compositeMessageInfo;
    }
  }

  public ServiceAdapter() {
  }

  public ServiceAdapter(Object delegate) {
    this.delegate = delegate;
  }

  /**
   * Code 6 wraps the FirebaseAnalytics instance for the context. Every other code loads the shared
   * SignInStore and, when a default Google account name is stored, reads that account's saved
   * sign-in options JSON.
   */
  public ServiceAdapter(Context context, int self) {
    switch (self) {
      case 6:
        this.delegate = FirebaseAnalytics.getInstance(context);
        break;
      default:
        SignInStore signInStore = SignInStore.getInstance(context);
        this.delegate = signInStore;
        signInStore.load();
        String defaultGoogleSignInAccount = signInStore.getString("defaultGoogleSignInAccount");
        if (!TextUtils.isEmpty(defaultGoogleSignInAccount)) {
          String optionsName = SignInStore.buildKey("googleSignInOptions", defaultGoogleSignInAccount);
          String optionsJson = signInStore.getString(optionsName);
          if (optionsJson != null) {
            // A JSONException from the stored options is swallowed, so corrupt saved data does not
            // stop construction.
            try {
              GoogleSignInOptions.zab(optionsJson);
            } catch (JSONException ignored) {
            }
          }
        }
    }
  }

  public ServiceAdapter(ContextValidator db) {
    this.delegate = (StateHolder) db.state;
  }

  /**
   * Created lazily by getInstance and guarded by that method's class lock.
   */
  public static ServiceAdapter instance;

  /**
   * Prebuilt adapters over fixed config and credential objects, created at class initialization
   * through the Object constructor.
   */
  public static final ServiceAdapter primaryHelper = new ServiceAdapter(
          new LocalConfigState(4));

  public static final ServiceAdapter secondaryHelper = new ServiceAdapter(
          new CredentialManager(5));

  public static final ServiceAdapter tertiaryHelper = new ServiceAdapter(
          new LocalConfigState(5));

  public static final ServiceAdapter protoHelper = new ServiceAdapter(
          new TypedConfigState(5, (byte) 0));

  public static final ServiceAdapter altHelper = new ServiceAdapter(
          new ConfigHolder(4));

  /**
   * Switches to the application context before building, so no Activity context is passed on. Code
   * 0 takes the SignInStore branch. Only the first call constructs; contexts passed to later calls
   * are not used.
   */
  public static synchronized ServiceAdapter getInstance(Context ctx) {
    ctx = ctx.getApplicationContext();

    if (instance == null) {
      instance = new ServiceAdapter(ctx,0);
    }
    return instance;
  }

  /**
   * The int constructor's default branch reads this field, so a static field above this line that
   * ran that branch would see null; the helpers above use the Object constructor instead.
   */
  public static final EmptyHolder emptyHolder = new EmptyHolder(1);

  // Used for computing X25519 shared secrets.

  public static final byte[] privateKeyPrefix =
          new byte[]{
                  0x06, 0x67, 0x2E, 0x64, 0x34, 0x3F, 0x69, 0x09, 0x79, 0x08,
                  0x63, 0x44, 0x40, 0x0C, 0x38, 0x6F
          };

  /**
   * Like privateKeyPrefix on the PKCS#8 side, this header followed by a raw 32-byte key forms the
   * X.509 encoding. computeSharedSecret builds keys this way, and createX25519KeyPair checks
   * generated keys against it.
   */
  public static final byte[] publicKeyPrefix =
          new byte[]{
                  0x30,
                  0x2a,
                  0x30,
                  0x05,
                  0x06,
                  0x03,
                  0x2b,
                  0x65,
                  0x6e,
                  0x03,
                  0x21,
                  0x00
          };

  /**
   * Returns null when Conscrypt is missing or a generated key's encoding is not its header plus 32
   * raw bytes. On success it returns an adapter whose delegate is the Conscrypt provider, as
   * computeSharedSecret expects.
   */
  public static ServiceAdapter createX25519KeyPair()
          throws NoSuchAlgorithmException {
    Provider conscrypt = ExecutorAdapter.getConscryptProvider();
    if (conscrypt == null) {
      HpoaLogger.warn("Conscrypt is not available.");
      return null;
    }
    // These getInstance calls throw NoSuchAlgorithmException up front if the provider lacks an XDH
    // key factory or key agreement.
    KeyFactory unused = KeyFactory.getInstance("XDH", conscrypt);
    KeyAgreement unused2 = KeyAgreement.getInstance("XDH", conscrypt);

    final ServiceAdapter X25519 = new ServiceAdapter(conscrypt);

    KeyPairGenerator kpg = KeyPairGenerator.getInstance("XDH", conscrypt);
    // For XDH, a size of 255 selects X25519.
    kpg.initialize(255);
    KeyPair keyPair = kpg.generateKeyPair();
    byte[] privateKey = keyPair.getPrivate().getEncoded();
    // The length and prefix checks together mean the last 32 bytes are the raw key: 16 + 32 = 48
    // bytes here, 12 + 32 = 44 for the public key.
    if (privateKey.length != privateKeyPrefix.length + 32) {
      HpoaLogger.warn("Invalid encoded private key length");
      return null;
    }
    if (!PrefixUtil.startsWith(privateKeyPrefix, privateKey)) {
      HpoaLogger.warn("Invalid encoded private key prefix");
      return null;
    }
    byte[] privateKeyBytes =
            Arrays.copyOfRange(
                    privateKey,
                    privateKeyPrefix.length,
                    privateKeyPrefix.length + 32);
    byte[] publicKey = keyPair.getPublic().getEncoded();
    if (publicKey.length != publicKeyPrefix.length + 32) {
      HpoaLogger.warn("Invalid encoded public key length");
      return null;
    }
    if (!PrefixUtil.startsWith(publicKeyPrefix, publicKey)) {
      HpoaLogger.warn("Invalid encoded public key prefix");
      return null;
    }
    byte[] publicKeyBytes =
            Arrays.copyOfRange(
                    publicKey,
                    publicKeyPrefix.length,
                    publicKeyPrefix.length + 32);
    return X25519;
  }

  /**
   * Writes a length-delimited field: the tag with wire type 2, then the size from
   * getSerializedSize as a varint, then the body through schema with this adapter as the writer.
   * The size precedes the body because a reader bounds the nested message by it, so
   * getSerializedSize must match exactly what writeTo emits.
   */
  public void writeGroup(int fieldNumber, Object value, Schema<Object> schema) {
    Message objectMessage = (Message) value;
    ((ProtoWriter) delegate).writeTag(fieldNumber, 2);
    ((ProtoWriter) delegate).writeUInt32NoTag( objectMessage.getSerializedSize(  schema));
    schema.writeTo(objectMessage, this);
  }

  /**
   * Takes the store's own lock as well as this adapter's monitor, then clears every key. apply
   * updates memory at once and writes to disk in the background.
   */
  public synchronized void clearStorage() {
    final SignInStore signInStore = (SignInStore) delegate;
    ReentrantLock lock = signInStore.lock;
    lock.lock();
    try {
      signInStore.prefs.edit().clear().apply();
    } finally {
      lock.unlock();
    }
  }

  /**
   * Rebuilds encoded keys from raw 32-byte values by prepending the fixed headers, PKCS#8 for the
   * private key and X.509 for the public key, then runs one XDH agreement phase. Delegate must be
   * a Provider, as set by createX25519KeyPair. Any other key length throws InvalidKeyException
   * before the agreement starts.
   */
  @Override
  public byte[] computeSharedSecret(byte[] myPrivateKey, byte[] theirPublicKey) throws InvalidKeyException, NoSuchAlgorithmException,InvalidKeySpecException {
    Provider secretKey = (Provider) delegate;
    KeyFactory keyFactory = KeyFactory.getInstance("XDH",secretKey);
    PrivateKey privateKey;
    if (myPrivateKey.length == 32) {
      byte[] keyBytes = ArrayUtil.concat(privateKeyPrefix, myPrivateKey);
      privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
    } else {
      throw new InvalidKeyException("Invalid X25519 private key");
    }

    PublicKey publicKey;
    if (theirPublicKey.length == 32) {
      byte[] secretBytes = ArrayUtil.concat(publicKeyPrefix, theirPublicKey);
      publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(secretBytes));
    } else {
      throw new InvalidKeyException("Invalid X25519 public key");
    }

    KeyAgreement keyAgreement = KeyAgreement.getInstance("XDH",secretKey);
    keyAgreement.init(privateKey);
    keyAgreement.doPhase(publicKey, true);
    return keyAgreement.generateSecret();
  }

  /**
   * For a MenuItemImpl, collapses the action bar state of its menu; any item is then passed on to
   * the MenuListener in delegate's e field, if one is set.
   */
  @Override
  public void onMenuItemChanged(MenuItemHolder item,boolean flag) {
    androidx.appcompat.widget.b actionMenuItem = (androidx.appcompat.widget.b)this.delegate;
    MenuItemImpl impl = null;
    if (item instanceof MenuItemImpl) {
      impl = (MenuItemImpl)item;
    }

    if (impl != null) {
      impl.menu.getActionBarState().setExpanded( false);
    }

    MenuListener menuPresenter = actionMenuItem.e;
    if (menuPresenter != null) {
      menuPresenter.onMenuItemChanged(item,flag);
    }
  }

  /**
   * Each call builds a new UpdateInstallViewModel from the component of the delegate activity's
   * application. Objects.requireNonNull throws NullPointerException when Clock.getComponent yields
   * null.
   */
  @Override
  public Adapter createAdapter(Class<?> activity){
    ActivityUpdate besidesUpdateActivity = (ActivityUpdate) delegate;
    AppComponent appComponent = Objects.requireNonNull(Clock.getComponent(besidesUpdateActivity.getApplicationContext()));
    return new UpdateInstallViewModel(appComponent);
  }

  /**
   * ensureActionBar runs before actionBarHelper is read. The result is true only when a helper
   * exists and its display options have the 4 bit set.
   */
  @Override
  public boolean hasActionBarFlag(){
    BroadcastOwner baseActivity = (BroadcastOwner) delegate;
    baseActivity.ensureActionBar();
    ActionBarHelper actionBar = baseActivity.actionBarHelper;
    return (actionBar != null && (actionBar.getDisplayOptions() & 4) != 0);
  }

  @Override
  public Context getContext(){
    BroadcastOwner baseActivity = (BroadcastOwner) delegate;
    return baseActivity.getThemedContext();
  }

  /**
   * Decorated start minus the left margin, e.g. 40 − 8 = 32; getDecoratedRight mirrors this by
   * adding the right margin.
   */
  @Override
  public int getDecoratedLeft(View view){
    RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
    return LayoutManagerCompat.getDecoratedStart(view) - params.leftMargin;
  }

  /**
   * Delegate is a NonNullSupplier whose value is a FirebaseAppInfo, and the result is what
   * AppInfoProvider.compute derives from it.
   */
  @Override
  public Object get() {
    FirebaseAppInfo instance = (FirebaseAppInfo) ((NonNullSupplier)this.delegate).value;
    return AppInfoProvider.compute(instance);
  }

  /**
   * Does nothing when the activity has no action bar; otherwise sets the indicator and passes
   * contentDescription on as a title resource.
   */
  @Override
  public void setHomeAsUpIndicator(Drawable indicator,int contentDescription){
    BroadcastOwner baseActivity = (BroadcastOwner) delegate;
    baseActivity.ensureActionBar();
    ActionBarHelper actionBar = baseActivity.actionBarHelper;
    if (actionBar != null) {
      actionBar.setHomeAsUpDrawable(indicator);
      actionBar.setTitleResource(contentDescription);
    }
  }

  @Override
  public int getCurrentPosition(){
    LayoutManagerCompat linearLayoutManager = (LayoutManagerCompat) this.delegate;
    return linearLayoutManager.getFirstVisiblePosition();
  }

  /**
   * Reads homeAsUpIndicator from the themed context. A nonzero resource id goes through
   * CurrencyResolver.resolveDrawable; otherwise TypedArray.getDrawable is used, which yields null
   * when the theme defines nothing.
   */
  @Override
  public Drawable getHomeAsUpDrawable(){
    BroadcastOwner baseActivity = (BroadcastOwner) delegate;
    Context context = baseActivity.getThemedContext();

    int[] attrs = {R.attr.homeAsUpIndicator};
    TypedArray a = context.obtainStyledAttributes(null, attrs);
    Drawable indicator;
    if (a.hasValue(0)) {
      int indicatorId = a.getResourceId(0, 0);
      if (indicatorId != 0) {
        indicator = CurrencyResolver.resolveDrawable(context, indicatorId);
      } else {
        indicator = a.getDrawable(0);
      }
    } else {
      indicator = a.getDrawable(0);
    }
    // Recycled only after the drawable is taken out; the array must not be read afterwards.
    a.recycle();

    return indicator;
  }

  @Override
  public void setActionBarTitleRes(int title){
    BroadcastOwner baseActivity = (BroadcastOwner) delegate;
    baseActivity.ensureActionBar();
    ActionBarHelper actionBar = baseActivity.actionBarHelper;
    if (actionBar != null) {
      actionBar.setTitleResource(title);
    }
  }

  /**
   * Flings along whichever axis the layout manager scrolls, vertical first, with amount truncated
   * to an int as the velocity. For example, 12.7 becomes 12, while anything strictly between -1
   * and 1 becomes 0, so nothing happens and false is returned. An ongoing scroll is stopped first,
   * and the result is what RecyclerView.fling reports.
   */
  @Override
  public boolean scrollByAmount(float amount){
    RecyclerView recyclerView = (RecyclerView) delegate;
    int dx = 0;
    int dy = 0;
    if (recyclerView.getLayoutManager().canScrollVertically()) {
      dy = (int) amount;
    } else if (recyclerView.getLayoutManager().canScrollHorizontally()) {
      dx = (int) amount;
    }
    if (dx != 0 || dy != 0) {
      recyclerView.stopScroll();
      return recyclerView.fling(dx, dy);
    }
    return false;
  }

  /**
   * Scrollable distance as total size minus visible size, e.g. 1200 − 400 = 800; negative when the
   * content is smaller than the visible area.
   */
  @Override
  public int getScrollRange(){
    LayoutManagerCompat linearLayoutManager = (LayoutManagerCompat) this.delegate;
    return  linearLayoutManager.totalSize  - linearLayoutManager.getVisibleSize();
  }

  /**
   * Logs event "_ae" under "clx" with _r set to 1, only when "clx" is not a reserved event name,
   * "_ae" is not in reservedParams, and params holds none of the keys in ReservedNames.paramList.
   * The caller's bundle is modified in place.
   */
  @Override
  public void logLaunchEvent(Bundle params) {
    AnalyticsSource analyticsSource = (AnalyticsSource) delegate;
    // getClass() throws NullPointerException here when delegate is null, before anything is
    // logged.
    analyticsSource.getClass();

    String name = "clx";
    if (!ReservedNames.reservedEvents.contains(name)
            && !ReservedNames.reservedParams.contains("_ae")) {
      ParamList reservedParams = ReservedNames.paramList;
      int size = reservedParams.size;
      for (int i = 0; i < size; i++) {
        if (params.containsKey((String) reservedParams.get(i))) {
          return;
        }
      }
      params.putLong("_r", 1L);
      analyticsSource.appMeasurementSdk.logEvent("clx", "_ae", params);
    }
  }

  /**
   * Logs the error code and message, then hides the banner.
   */
  @Override
  public void onAdFailedToLoad(AdError error){
    Log.i("AD_BANNER", "onAdFailedToLoad(): " + error.getCode() + " (" + error.getMessage() + ")");
    AdBannerHelper bannerHelper = (AdBannerHelper) delegate;
    bannerHelper.setBannerVisible(false);
  }

  /**
   * The cast rejects anything but an AdView and getClass() rejects null. The banner is then shown
   * unless DeviceCapabilities reports a tablet.
   */
  @Override
  public void onAdLoaded(Object adView){
    ((AdView)adView).getClass();

    Log.i("AD_BANNER", "onAdLoaded()");
    AdBannerHelper bannerHelper = (AdBannerHelper) delegate;

    DeviceCapabilities dm = (DeviceCapabilities) bannerHelper.deviceCapabilities;
    bannerHelper.setBannerVisible(!dm.isTablet());
  }

  /**
   * Returns the negated scaled scroll factor of the scrolling axis, vertical first, or 0 when the
   * layout manager scrolls neither way.
   */
  @Override
  public float computeScrollOffset() {
    RecyclerView recyclerView = (RecyclerView) delegate;
    float scrollOffset = 0.0f;
    if (recyclerView.getLayoutManager().canScrollVertically()) {
      scrollOffset = -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(recyclerView.getContext()), recyclerView.getContext());
    } else if (recyclerView.getLayoutManager().canScrollHorizontally()) {
      scrollOffset = -ViewConfigurationCompat.getScaledHorizontalScrollFactor(ViewConfiguration.get(recyclerView.getContext()), recyclerView.getContext());
    }
    return scrollOffset;
  }

  @Override
  public void resetLayout(){
    ((RecyclerView) delegate).stopScroll();
  }

  @Override
  public View getChildAt(int index){
    LayoutManagerCompat layoutManager = (LayoutManagerCompat) delegate;
    return  layoutManager.getChild(index);
  }

  @Override
  public int getDecoratedRight(View view){
    RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
    return LayoutManagerCompat.getDecoratedEnd(view) + params.rightMargin;
  }

  /**
   * Builds a POST upload request for sharedDrive against the client's upload path, then attaches a
   * ChunkUploader for mediaUrl over the config's transport. When the config has a content type,
   * the request initializer is replaced: by a new LoggerDispatch if there was none, else by an
   * ApiSettings wrapping the existing one. Without a content type the existing initializer,
   * possibly null, is used as is.
   */
  public UploadRequest createUploadRequest(DriveFile sharedDrive, ContentSource mediaUrl) {
    DriveClient clientWithAuth = (DriveClient) delegate;
    String format = StringUtils.charAt(new StringBuilder("/upload/"), clientWithAuth.baseUrl, "files");
    UploadRequest upload = new UploadRequest((DriveClient) delegate, "POST", format, sharedDrive, DriveFile.class);
    RequestConfig mediaHttpUploader = upload.config;
    ClassHelper httpTransport = mediaHttpUploader.helper;
    String contentType = mediaHttpUploader.contentType;
    MediaHandler httpRequestInitializer = (MediaHandler) httpTransport.secondary;
    if (contentType != null) {
      if (httpRequestInitializer == null) {
        httpRequestInitializer = new LoggerDispatch(contentType,11);
      } else {
        httpRequestInitializer = new ApiSettings(2, httpRequestInitializer,contentType);
      }
    }
    upload.uploader = new ChunkUploader(mediaUrl,(HttpTransport) httpTransport.primary,httpRequestInitializer);
    String httpMethod = upload.method;
    // The uploader's initiation request uses the request's own method, which must be POST, PUT or
    // PATCH.
    Preconditions.checkArgument(
        httpMethod.equals("POST") || httpMethod.equals("PUT") || httpMethod.equals("PATCH"));
    upload.uploader.initiationRequestMethod = httpMethod;
    HttpContent httpContent = upload.content;
    // Request content, when present, becomes the uploader's metadata; otherwise the uploader keeps
    // its own value.
    if (httpContent != null) {
      upload.uploader.metadata = httpContent;
    }
    return upload;
  }

  /**
   * Returns false for the item held in delegate's c field. Any other item needs a non-null
   * menuView, else NullPointerException, and is handed to the listener in delegate's e field; the
   * result is false when none is set.
   */
  @Override
  public boolean onMenuItemAction(MenuItemHolder item) {
    androidx.appcompat.widget.b menuPresenter = (androidx.appcompat.widget.b) delegate;
    if (item != menuPresenter.c) {
      ((MenuItemImpl) item).menuView.getClass();
      MenuListener cb = menuPresenter.e;
      if (cb != null) {
        return cb.onMenuItemAction(item);
      }
    }
    return false;
  }

  /**
   * openConnection only builds the connection object and sends no request. A malformed URL throws
   * IllegalArgumentException, while other I/O failures are logged and return null. The
   * ResultLoader gets delegate as its Executor.
   */
  public ResultLoader createHttpConnection(
          String url, String method, RequestBody extraHeaders, RequestOptions onMediaDownloadProgressChange) {
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException("Url is malformed.",e);
    } catch (IOException e) {
      HpoaLogger.error("Http connection could not be created.", e);
      return null;
    }
    return new ResultLoader(connection, method, extraHeaders,onMediaDownloadProgressChange,new CredentialManager(8), (Executor) delegate);
  }

  /**
   * Calls 2/users/get_current_account on api.dropboxapi.com with no argument. An error response is
   * rethrown as DropboxApiException with the error value in its message.
   */
  public FullAccount getCurrentAccount() throws DropboxApiException {
    try {
      DropboxClient client = (DropboxClient) this.delegate;
      return (FullAccount)client.request("api.dropboxapi.com", "2/users/get_current_account", null, BuiltInTypeAdapter.VOID_ADAPTER , ErrorDeserializer.instance , BuiltInTypeAdapter.VOID_ADAPTER);
    } catch (ApiResponseException e) {
      Object errorValue = e.error;
      throw new DropboxApiException("Unexpected error response for \"get_current_account\":" + errorValue,1);
    }
  }

  /**
   * Tries security providers in order and returns the engine from the first that accepts the
   * algorithm. On Android that is AndroidOpenSSL, GmsCore_OpenSSL and Conscrypt. A JVM not
   * detected as Android whose java.vendor is "The Android Project" gets only the first two;
   * elsewhere the list is empty.
   */
  public Object getSecurityProvider(String algorithm) throws GeneralSecurityException {
    List providerList = Collections.EMPTY_LIST;
    ProviderFactory factory = (ProviderFactory) this.delegate;
    Object instance = factory;
    boolean isAndroid = PlatformCheck.isAndroidPlatform();
    if (isAndroid) {
      String[] providerNames = {"AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt"};
      providerList = new ArrayList();

      for (String providerName : providerNames) {
        Provider provider = Security.getProvider(providerName);
        if (provider != null) {
          providerList.add(provider);
        }
      }
    } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
      String[] providerNames = {"AndroidOpenSSL", "GmsCore_OpenSSL"};
      providerList = new ArrayList();

      for (String providerName : providerNames) {
        Provider provider = Security.getProvider(providerName);
        if (provider != null) {
          providerList.add(provider);
        }
      }
    }

    // Only the first failure is kept, to be logged if no provider works.
    GeneralSecurityException gse = null;
    for (Provider provider : (List<Provider>) providerList) {
      try {
        instance = factory.createEngine(algorithm, provider);
        return instance;
      } catch (GeneralSecurityException e) {
        if (gse == null) {
          gse = e;
        }
      }
    }

    // With no working provider, Android logs and returns null. Other platforms fall back to
    // createEngine with a null provider, whose exception propagates.
    boolean isAndroid2 = PlatformCheck.isAndroidPlatform();
    if (isAndroid2) {
      HpoaLogger.warnWithException("No good Provider found.", gse);
      return null;
    } else {
      instance = factory.createEngine(algorithm, null);
      return instance;
    }
  }

  /**
   * responseDelivered is set under the request's lock before the result is posted, so code
   * checking it under that lock sees the delivery before the runnable runs. The executor field
   * must hold a HandlerExecutor.
   */
  public void deliverResponse(ServerRequest request, ParsedResponse rawResponse, Runnable block) {
    synchronized (request.lock) {
      request.responseDelivered = true;
    }
    request.addMarker("post-response");
    ((HandlerExecutor) this.executor).execute(
      new ActivityUiRunnable(0,request, rawResponse, block));
  }

  public void setScrollPosition(float dx, float dy) {
    Layer layer = (Layer) delegate;
    layer.getTransform().setPosition(dx,dy);
  }

  /** Dropbox files role: the metadata of the entry at path (2/files/get_metadata). */
  public EntryMetadata getMetadata(String path) throws TokenRequestException {
    // A DbxException from the files client is wrapped in TokenRequestException, as in delete and
    // download.
    try {
      return EntryMetadata.of(((com.dropbox.core.v2.files.DbxUserFilesRequests) delegate).getMetadata(path));
    } catch (com.dropbox.core.DbxException e) {
      throw new TokenRequestException(e);
    }
  }

  /** Dropbox files role: deletes the entry with this path or id (2/files/delete_v2). */
  public void delete(String pathOrId) throws TokenRequestException {
    try {
      ((com.dropbox.core.v2.files.DbxUserFilesRequests) delegate).deleteV2(pathOrId);
    } catch (com.dropbox.core.DbxException e) {
      throw new TokenRequestException(e);
    }
  }

  /** Dropbox files role: opens the download of the file with this path or id (2/files/download). */
  public Downloader download(String pathOrId) throws TokenRequestException {
    try {
      return new Downloader(((com.dropbox.core.v2.files.DbxUserFilesRequests) delegate).download(pathOrId));
    } catch (com.dropbox.core.DbxException e) {
      throw new TokenRequestException(e);
    }
  }

}
