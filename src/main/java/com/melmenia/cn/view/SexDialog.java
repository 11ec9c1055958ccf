/*
 * Centered gender picker with two cards that cannot be cancelled. Tapping a card stores "man" or
 * "woman" in the sex field and calls setType. setType checks the three check boxes on the chosen
 * side, unchecks the three on the other side, and swaps the label colours. Confirm writes the
 * current value to SharedPreferencesUtils under the key "sex" and dismisses. The close icon
 * dismisses without saving. The field starts as "man", so confirming without touching a card saves
 * "man".
 */
package com.melmenia.cn.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmenia.cn.R;
import com.melmenia.cn.utils.SharedPreferencesUtils;

public class SexDialog extends Dialog {
    private View mContentView;
    private ImageView iconClose;
    private CheckBox checkboxManBg, checkboxMan, checkboxIconMan;
    private CheckBox checkboxWomanBg, checkboxWoman, checkboxIconWoman;
    private TextView txtMan, txtWoman, txtConfirm;
    private ConstraintLayout cardViewMan, cardViewWoman;
    private final Context mContext;
    /**
     * Only "man" or "woman" is ever assigned. setType treats any value other than "man" as woman.
     */
    private String sex = "man";

    public SexDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        Window window = getWindow();
        // A dim amount of 0.9 darkens the screen behind the dialog almost completely.
        window.setDimAmount(0.9f);// 背景变暗程度
        window.setGravity(Gravity.CENTER);
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sex, null, false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mContentView, layoutParams);
        // The back key and outside taps do nothing here, leaving the close icon and confirm as the
        // only exits.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        iconClose = mContentView.findViewById(R.id.iconClose);
        checkboxManBg = mContentView.findViewById(R.id.checkboxManBg);
        checkboxMan = mContentView.findViewById(R.id.checkboxMan);
        checkboxIconMan = mContentView.findViewById(R.id.checkboxIconMan);
        checkboxWoman = mContentView.findViewById(R.id.checkboxWoman);
        checkboxWomanBg = mContentView.findViewById(R.id.checkboxWomanBg);
        checkboxIconWoman = mContentView.findViewById(R.id.checkboxIconWoman);
        txtMan = mContentView.findViewById(R.id.txtMan);
        txtWoman = mContentView.findViewById(R.id.txtWoman);
        txtConfirm = mContentView.findViewById(R.id.txtConfirm);
        cardViewMan = mContentView.findViewById(R.id.cardViewMan);
        cardViewWoman = mContentView.findViewById(R.id.cardViewWoman);
        // Listeners are attached only after all the lookups above, since every listener uses those
        // fields.
        onclick();
    }

    private void onclick() {
        iconClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cardViewMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "man";
                setType();
            }
        });
        cardViewWoman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex = "woman";
                setType();
            }
        });
        txtConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before dismissing. The close-icon path skips this step, so closing that
                // way stores no choice.
                SharedPreferencesUtils.setParam("sex", sex);
                dismiss();
            }
        });
    }

    /**
     * Each side has three check boxes, toggled together so they always show the same state. The
     * chosen side's label gets the first colour and the other label gets the second, and the
     * second branch mirrors the first.
     */
    private void setType() {
        if (sex.equals("man")) {
            checkboxManBg.setChecked(true);
            checkboxMan.setChecked(true);
            checkboxIconMan.setChecked(true);
            checkboxWomanBg.setChecked(false);
            checkboxWoman.setChecked(false);
            checkboxIconWoman.setChecked(false);
            txtMan.setTextColor(Color.parseColor("#ffedcda1"));
            txtWoman.setTextColor(Color.parseColor("#676767"));
        } else {
            checkboxManBg.setChecked(false);
            checkboxMan.setChecked(false);
            checkboxIconMan.setChecked(false);
            checkboxWomanBg.setChecked(true);
            checkboxWoman.setChecked(true);
            checkboxIconWoman.setChecked(true);
            txtMan.setTextColor(Color.parseColor("#676767"));
            txtWoman.setTextColor(Color.parseColor("#ffedcda1"));

        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
