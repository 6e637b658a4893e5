/*
 * Immutable holder of a version, an Android Account, an int of flags and a GoogleSignInAccount,
 * written to a Parcel as four numbered fields inside one header block.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountRequest extends AbstractParcelable {

    public static final Parcelable.Creator<AccountRequest> CREATOR = new ParcelableCreator(2);

    public final int version;
    public final Account account;
    public final int flags;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int flags, GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account     = account;
        this.flags       = flags;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int startPos = ParcelWriter.beginHeader(20293, out);
        // Each int field is a header carrying the field id and a size of 4, followed by the raw
        // int.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(version);
        ParcelWriter.writeParcelable(out, 2, account, flags);
        ParcelWriter.writeHeader(out, 3, 4);
        // this.flags is the stored value; the parameter flags only goes on to the nested
        // writeParcelable calls.
        out.writeInt(this.flags);
        ParcelWriter.writeParcelable(out, 4, signInAccount, flags);
        ParcelWriter.endHeader(startPos, out);
    }
}
