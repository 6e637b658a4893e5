/*
 * Handles a token response for one of two flows chosen by type and completes an ObjectHolder. If
 * the response has a non-empty resultToken, the holder gets a new ObjectHolder with that token and
 * resultInfo. Otherwise the flow continues, through owner.getAccountInfo for type 0 and
 * finishSignIn for type 1, with this handler passed along. Errors of either type become an error
 * built from the message.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class ResultHandler implements ResultCallback2 {
  public final MultiPurposeDelegate owner;
  public final ObjectHolder callback;
  public final int type;

  public ResultHandler(MultiPurposeDelegate owner, ObjectHolder taskCompletionSource, int i) {
      this.type = i;
      switch (i) {
          case 1:
              this.callback = taskCompletionSource;
              // Type 1 requires a non-null owner at construction; other types accept null.
              Objects.requireNonNull(owner);
              this.owner = owner;
              return;
          default:
              this.callback = taskCompletionSource;
              this.owner = owner;
              return;
      }
  }

  @Override
  final public void onResult(TokenParser abstractSafeParcelable) {
      switch (type) {
          case 0: {
              TokenResponse response = (TokenResponse) abstractSafeParcelable;
              // Null and empty tokens count alike, since TextUtils.isEmpty is true for both.
              boolean empty = TextUtils.isEmpty(response.resultToken);
              ObjectHolder taskCompletionSource = this.callback;
              if (!empty) {
                  taskCompletionSource.setResult(new ObjectHolder(response.resultToken, response.resultInfo, null));
              } else {
                  // The follow-up request is built from the refresh token, the access token and
                  // the expiry boxed as a Long; newUser is passed alongside.
                  RequestMessage request = new RequestMessage(response.refreshToken, response.accessToken, Long.valueOf(response.expiresIn));
                  Boolean newUser = response.isNewUser;
                  owner.getAccountInfo(request, null, null, newUser, null, taskCompletionSource, this);
              }
              return;
          }
          default: {
              AccountResponse response = (AccountResponse) abstractSafeParcelable;
              boolean empty = TextUtils.isEmpty(response.resultToken);
              ObjectHolder taskCompletionSource = this.callback;
              if (empty) {
                  MultiPurposeDelegate.finishSignIn(owner, response, taskCompletionSource, this);
              } else {
                  // Unlike type 0, the result here also carries the response's user info.
                  taskCompletionSource.setResult(new ObjectHolder(response.resultToken, response.resultInfo, response.getUserInfo()));
              }
              return;
          }
      }
  }

    @Override
    final public void onError(String str) {
      int type = this.type;
      ObjectHolder taskCompletionSource = this.callback;
      switch (type) {
          case 0:
              taskCompletionSource.setError(ErrorFactory.fromMessage(str));
              return;
          default:
              taskCompletionSource.setError(ErrorFactory.fromMessage(str));
              return;
      }
    }
}
