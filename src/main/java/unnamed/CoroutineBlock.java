package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.functions.Function2;
import mic.app.gastosdiarios.google.DriveV3;

/**
 * The start of a Drive session (kind 1), run in the activity's scope: asks for access to the
 * files the app made in Drive (drive.file), for the backup e-mail's account when one is stored,
 * and hands the outcome to handleAuthResult. With the setting gastosdiarios.server (the local
 * servers) the authorization service, which is not rebuilt, has a plain stand-in: the requested
 * account, when the device holds it, else the device's Google account, is granted drive.file at
 * once, with a token of its own (localToken).
 */
public final class CoroutineBlock implements Function2<Object, Object, Object> {
    public final DriveV3 drive;
    public final Object completion;
    public final int kind;

    public CoroutineBlock(DriveV3 drive, Object completion, int kind) {
        this.drive = drive;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SharedPreferences preferences = new ExpenseUtils(drive, 24).getStorePreferences();
        String email = preferences.getString("backup_email", "");
        if (drive.accountEmail == null && email != null && email.contains("@")) {
            drive.accountEmail = email;
        }
        AuthorizationRequest.Builder request = AuthorizationRequest.builder()
                .setRequestedScopes(Collections.singletonList(new Scope("https://www.googleapis.com/auth/drive.file")));
        if (drive.accountEmail != null) {
            request.setAccount(new Account(drive.accountEmail, "com.google"));
        }
        Task<AuthorizationResult> authorization;
        if (System.getProperty("gastosdiarios.server") == null) {
            authorization = Identity.getAuthorizationClient(drive).authorize(request.build());
        } else {
            Account asked = new Account(String.valueOf(drive.accountEmail), "com.google");
            Account device = Arrays.asList(AccountManager.get(drive).getAccountsByType("com.google")).contains(asked)
                    ? asked : CredentialsHelper.googleAccount(drive);
            authorization = device == null ? Tasks.forException(new Exception("No Google account on the device"))
                    : Tasks.forResult(new AuthorizationResult(null, localToken(device.name), null,
                    Collections.singletonList("https://www.googleapis.com/auth/drive.file"), GoogleSignInAccount.fromAccount(device), null));
        }
        authorization
                .addOnSuccessListener(result -> {
                    GoogleSignInAccount account = result.toGoogleSignInAccount();
                    if (account != null && account.getEmail() != null) {
                        drive.accountEmail = account.getEmail();
                    }
                    new DriveCallback(drive, 9).invoke(new Backup(result));
                })
                .addOnFailureListener(new CallbackHandler(6, drive, "authorizeDrive"));
        return kotlin.Unit.INSTANCE;
    }

    /** The stand-in's access token of an account, which DriveClient sends with the setting. */
    public static String localToken(String accountName) {
        return "local-drive-token:" + accountName;
    }
}
