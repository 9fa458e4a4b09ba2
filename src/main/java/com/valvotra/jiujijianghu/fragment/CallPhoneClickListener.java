/*
 * Places a phone call to whatever number the given TextView shows when the view is tapped, using
 * the fragment to start the call activity.
 */
package com.valvotra.jiujijianghu.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.valvotra.jiujijianghu.util.JsonUtils;

/**
 * ★★★★拨打文本框中的电话号码
 */

class CallPhoneClickListener implements View.OnClickListener {
    final Fragment fragment;
    final TextView textView;

    CallPhoneClickListener(Fragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // If the text fails JsonUtils.isPhoneNumber, the tap does nothing. The text is read again
        // below to build the tel: URI.
        if (JsonUtils.isPhoneNumber(textView.getText().toString())) {
            Intent itent = new Intent();
            // ACTION_CALL dials at once instead of opening the dialer, so Android needs the
            // CALL_PHONE permission for startActivity to succeed.
            itent.setAction(Intent.ACTION_CALL);
            itent.setData(Uri.parse("tel:" + textView.getText().toString()));
            fragment.startActivity(itent);
        }
    }
}
