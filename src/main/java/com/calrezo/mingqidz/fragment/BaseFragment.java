/*
 * Base for fragments that tie their HTTP tasks to a per-instance key, route the back key to the
 * abstract back method, and clean up when stopped. onResume takes focus on the fragment's view and
 * listens for the back key. onStop removes the tasks registered under this instance's key, marks
 * the fragment finished and hides the soft keyboard.
 */
package com.calrezo.mingqidz.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.finalteam.okhttpfinal.HttpCycleContext;
import cn.finalteam.okhttpfinal.HttpTaskHandler;

import com.calrezo.mingqidz.util.KeyBoardUtils;

public abstract class BaseFragment extends Fragment implements HttpCycleContext {
    /**
     * hashCode makes the key differ per instance, so onStop removes only the tasks registered
     * under this fragment's key.
     */
    protected final String HTTP_TASK_KEY = "HttpTaskKey_" + hashCode();
    /**
     * False while resumed and true after onStop.
     */
    public boolean isFinish = false;

    /**
     * 返回键
     */
    public abstract void back();

    @Override
    public void onResume() {
        super.onResume();
        isFinish = false;
        // The view must be focusable in touch mode and hold focus, or its key listener receives no
        // key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's ACTION_UP is consumed, so back runs once per press; the down
                // event and all other keys return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        back();
                        return true;
                    }
                    return false;
                } else {
                    return false;
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStop() {
        HttpTaskHandler.getInstance().removeTask(HTTP_TASK_KEY);
        isFinish = true;
        KeyBoardUtils.hideInputForce(getActivity());
        super.onStop();
    }

    @Override
    public String getHttpTaskKey() {
        return HTTP_TASK_KEY;
    }
}
