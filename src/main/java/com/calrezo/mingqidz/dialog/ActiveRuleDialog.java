/*
 * Dialog fragment that shows one block of rule text in a title-less window and closes from its own
 * button.
 */
package com.calrezo.mingqidz.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calrezo.mingqidz.R;

/**
 * 活动规则：shows the rule text of the activity, set before show(), with a button that closes it.
 */
public class ActiveRuleDialog extends DialogFragment {

    private String ruleText;

    public static ActiveRuleDialog getInstance() {
        return new ActiveRuleDialog();
    }

    /**
     * Must be called before the view is built, because the text is read once in onCreateView and a
     * later call does not change what is shown. The value is not saved in the instance state, so
     * on a dialog recreated by the system the field starts null again.
     */
    public void setRuleText(String ruleText) {
        this.ruleText = ruleText;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_active_rule, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ((TextView) view.findViewById(R.id.active_rule_text)).setText(ruleText);
        view.findViewById(R.id.active_rule_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
