/*
 * Subscribes to AccountModel.signIn and discards the user; an error is only printed, so a failed
 * sign-in never throws to the caller.
 */
package com.zenleno.iwriter;

import model.AccountModel;

/** Signs an author in through the app's own sign-in model, which saves the token and the author. */
final class SignIn {
    private SignIn() {
    }

    static void signIn(String phone, String password) {
        new AccountModel().signIn("", phone, password, "").subscribe(userBean -> { }, Throwable::printStackTrace);
    }
}
