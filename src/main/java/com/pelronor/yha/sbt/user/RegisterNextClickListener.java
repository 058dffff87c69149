/*
 * On a tap, checks the registration inputs. If they pass, it derives a sex code from the
 * certificate number and opens CreateAccountActivity with the name, certificate number, bank card
 * number and that code as extras.
 */
package com.pelronor.yha.sbt.user;

import android.content.Intent;
import android.view.View;

import com.pelronor.yha.util.IdCardParser;

/**
 * 跳转至创建账户界面
 */
class RegisterNextClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    RegisterNextClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // When validation fails, nothing is derived and no screen opens.
        if (activity.validateInputs()) {

            //1-男  2-女  9-未知
            if(new IdCardParser().getSex(activity.certificateNum).equals("男")){
                activity.sexType = "1";
            }else if(new IdCardParser().getSex(activity.certificateNum).equals("女")){
                activity.sexType = "2";
            }else{
                // Any parser result other than the two matched strings gets this code.
                activity.sexType = "9";
            }

            // sexType is written back to the activity before sending, so the activity also keeps
            // the last derived code.
            Intent intent = new Intent(activity, CreateAccountActivity.class);
            intent.putExtra("userName", activity.name);
            intent.putExtra("certificateNum", activity.certificateNum);
            intent.putExtra("bankCardNum", activity.bankCardNum);
            intent.putExtra("sexType", activity.sexType);
            activity.startActivity(intent);
        }

    }
}
