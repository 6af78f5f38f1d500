/*
 * Displays a result screen whose title and message come from Intent extras set by forward.
 * initWidget first sets a fixed result title, then overwrites the title view with the passed
 * title. backClick goes to the main route and closes this screen.
 */
package com.zalbelor.user.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalbelor.user.R;
import com.alvotia.base.ui.BaseActivity;

import org.jetbrains.annotations.Nullable;

/**
 * 通用成功界面
 *
 */
public class CommonSuccessActivity extends BaseActivity {
    private TextView tvTitle, tvContent;
    private int type;

    /**
     * The extra keys "title", "content" and "type" must match the keys read back in initWidget.
     */
    public static void forward(Context context, String title, String content, int type) {
        Intent intent = new Intent(context, CommonSuccessActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_common_success;
    }

    @Override
    public void loadData() {

    }

    private void initView() {
        // tvTitle is the base activity's title view, not a view from this layout.
        tvTitle = getTitleView();
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void initWidget(@Nullable Bundle savedInstanceState) {
        initView();
        setTitleText(getString(R.string.auth_result_title));
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // Defaults to -1 when the caller did not pass a type.
        type = getIntent().getIntExtra("type", -1);

        // This runs after setTitleText, so the passed title replaces the fixed result title; a
        // missing extra sets null here.
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Routes to "/app/MainActivity" and then finishes this activity, so it does not stay in the
     * back stack.
     */
    public void backClick(View view){
        doIntent("/app/MainActivity");
        finish();
    }

}
