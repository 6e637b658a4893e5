package unnamed;

import android.content.Context;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import java.util.Arrays;

/**
 * The Drive v3 REST client of the signed-in account, built from the transport, root URL,
 * credential (scope text "oauth2: <scopes>" and account name) and application name gathered in
 * builder. With the setting gastosdiarios.server the root URL goes to the local server and the
 * requests carry the sign-in stand-in's token (CoroutineBlock.localToken) as their bearer token.
 */
public final class DriveClient {
    public final Drive drive;
    public final String rootUrl;
    public final String baseUrl;

    public DriveClient(AdBannerHelper builder) {
        ContextHelper credential = builder.credential;
        String scopeText = String.valueOf(credential.value);
        if (scopeText.startsWith("oauth2:")) {
            scopeText = scopeText.substring("oauth2:".length());
        }
        GoogleAccountCredential account = GoogleAccountCredential.usingOAuth2((Context) credential.context,
                Arrays.asList(scopeText.trim().split(" +")));
        account.setSelectedAccountName(credential.accountName);
        this.rootUrl = LocalConfigState.serverUrl(builder.rootUrl);
        this.baseUrl = Drive.DEFAULT_SERVICE_PATH;
        HttpRequestInitializer initializer = System.getProperty("gastosdiarios.server") == null ? account
                : request -> request.getHeaders().setAuthorization("Bearer " + CoroutineBlock.localToken(credential.accountName));
        this.drive = new Drive.Builder(((NetTransport) builder.transport).transport, GsonFactory.getDefaultInstance(),
                initializer)
                .setRootUrl(rootUrl)
                .setApplicationName(builder.applicationName)
                .build();
    }
}
