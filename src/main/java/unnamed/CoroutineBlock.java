package unnamed;

import android.accounts.Account;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import mic.app.gastosdiarios.google.DriveV3;

/**
 * The start of a Drive session (kind 1), run in the activity's scope: asks for access to the
 * files the app made in Drive (drive.file), for the backup e-mail's account when one is stored,
 * and hands the outcome to handleAuthResult.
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
        Identity.getAuthorizationClient(drive).authorize(request.build())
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
}
