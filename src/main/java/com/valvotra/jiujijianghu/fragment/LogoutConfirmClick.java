/*
 * Logs the user out when the dialog's confirm button is pressed. It clears the stored user, the
 * in-memory current user and the token, swaps a LoginFragment into homepage_main_fragment, and
 * then closes the dialog.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.DialogInterface;
import android.os.Bundle;

import com.valvotra.jiujijianghu.R;
import com.valvotra.jiujijianghu.util.MyApplication;

class LogoutConfirmClick implements DialogInterface.OnClickListener {
  final SetUpFragment fragment;

  LogoutConfirmClick(SetUpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    MyApplication.userInfo.clearUser();
    MyApplication.currentUser = null;
    // Token is set to an empty string after clearUser(), so later reads see "" rather than whatever
    // clearUser() leaves.
    MyApplication.userInfo.saveToken("");
    // The login fragment is stored on both SetUpFragment and the activity, so both point at the
    // screen now showing. homeActivity.currentFragment is updated after the commit call so that
    // the next navigation hides the login page.
    this.fragment.currentFragment = new LoginFragment();
    Bundle bundle = new Bundle();
    bundle.putString("myflage", "personal_login_home");
    this.fragment.currentFragment.setArguments(bundle);
    this.fragment.homeActivity.getSupportFragmentManager().beginTransaction().hide(
            this.fragment.homeActivity.currentFragment).replace(R.id.homepage_main_fragment,
            this.fragment.currentFragment).commit();
    this.fragment.homeActivity.currentFragment = this.fragment.currentFragment;
    dialogInterface.dismiss();
  }
}
