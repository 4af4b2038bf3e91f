/*
 * Lets the user pick the app language from a list and apply it. initContentView marks the saved
 * code, or the device language when nothing is saved, as the adapter keyword, then loads the
 * supported languages. The apply button reads the adapter's selected index and passes that item to
 * setAppLanguage. If the chosen locale already matches the current one, setAppLanguage only shows
 * a toast. Otherwise it stores the code in the session and in shared preferences, updates the
 * application resources, reloads MultiLanguage, and launches LogoutCoroutine.
 */
package com.sysaro.person.page;

import session.UserSession;

import androidx.viewbinding.ViewBindings;
import app.person.ui.LogoutCoroutine;

import app.flow.ToastUtils;

import language.LanguageItem;

import app.store.UserInfoStore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.app.global.BaseTitleBarActivity;
import com.app.global.MultiLanguage;
import com.cb.global.view.CBButton;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import app.math.TensorOps;

import app.ui.adapter.SearchAdapter;

import app.ui.binding2.RelativeRecyclerBinding;

import android.os.LocaleList;

import locale.DeviceLocale;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageActivity extends BaseTitleBarActivity<RelativeRecyclerBinding> {

    private SearchAdapter languageAdapter;

    /**
     * Does nothing when selectedIndex is -1, meaning no row is selected. It throws if
     * initContentView has not yet created the adapter.
     */
    private static final void onApplyClickImpl(LanguageActivity activity, View view) {
        SearchAdapter languageAdapter = activity.languageAdapter;
        if (languageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
        int selectedIndex = languageAdapter.selectedIndex;
        LanguageItem selected = selectedIndex != -1 ? (LanguageItem) languageAdapter.data.get(selectedIndex) : null;
        if (selected != null) {
            activity.setAppLanguage(selected);
        }
    }

    public static void onApplyClick(LanguageActivity activity, View view) {
        onApplyClickImpl(activity, view);
    }

    private final void setAppLanguage(LanguageItem language) {

        // The country part comes from TensorOps.tagSuffix, not from the language item.
        Locale newLocale = new Locale(language.code, TensorOps.tagSuffix);
        Configuration currentConfig = getResources().getConfiguration();
        // On API 24 and above the first entry of the locale list counts as current; older versions
        // use the single locale field.
        Locale currentLocale = Build.VERSION.SDK_INT >= 24 ? currentConfig.getLocales().get(0) : currentConfig.locale;

        // Locale.equals compares language, country and variant, so a matching code with a
        // different country still counts as a change.
        if (currentLocale.equals(newLocale)) {
            Field toastField = ToastUtils.toastTnField;
            ToastUtils.showToastString(this, getString(2131952191));
            return;
        }

        Lazy storeLazy = UserInfoStore.provider;
        // The code is written to two places: the session's language store and the
        // "app_preferences" file opened in private mode (0). apply() queues the write without
        // blocking.
        UserSession.getInstance().language.putString("app_language", language.code);

        SharedPreferences.Editor editor = getSharedPreferences("app_preferences", 0).edit();
        editor.putString("app_language", language.code);
        editor.apply();

        // Apply the new locale to the application-wide resources
        Context application = getApplication();
        Resources resources = application.getResources();
        Configuration appConfig = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= 24) {
            appConfig.setLocales(new LocaleList(new Locale[]{newLocale}));
        } else {
            appConfig.setLocale(newLocale);
        }
        // On API 24 and above the display metrics come from a configuration context built with the
        // updated config; older versions reuse the current metrics.
        resources.updateConfiguration(appConfig,
                Build.VERSION.SDK_INT >= 24 ? application.createConfigurationContext(appConfig).getResources().getDisplayMetrics()
                : resources.getDisplayMetrics());

        boolean initialized = MultiLanguage.initialized;
        // Runs after the resource configuration changes above.
        MultiLanguage.load(getApplicationContext());

        // Launched in the activity's lifecycle scope, so the coroutine is cancelled if the
        // activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutCoroutine(this));
    }

    @Override
    public void initContentView() {
        getTitleBarBinding().titleText.setText(getString(2131952091));
        ((RelativeRecyclerBinding) getContentBinding()).actionButton.setOnClickListener(new com.app.global.ClickDispatcher(this, 28));

        RecyclerView listView = ((RelativeRecyclerBinding) getContentBinding()).listView;
        Lazy storeLazy = UserInfoStore.provider;
        String saved = UserSession.getInstance().getAppLanguage();
        // An empty saved code falls back to the device language. getLanguage must not return
        // null here, or length() throws.
        String languageCode = saved.length() == 0 ? DeviceLocale.language : saved;

        SearchAdapter searchAdapter = new SearchAdapter(listView.getContext());
        // keyword holds the current language code. selectedIndex starts at -1, which the apply
        // handler treats as no selection.
        searchAdapter.keyword = languageCode;
        searchAdapter.selectedIndex = -1;
        this.languageAdapter = searchAdapter;

        listView.setAdapter(searchAdapter);
        SearchAdapter localSearchAdapter = this.languageAdapter;
        if (localSearchAdapter != null) {
            localSearchAdapter.setData((List) LanguageItem.supportedLanguages.getValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
    }

    @Override
    public RelativeRecyclerBinding bindContentView(LayoutInflater layoutInflater) {
        // The layout root must be a RelativeLayout, or the cast in the binding constructor fails.
        View inflate = layoutInflater.inflate(2131558448, null, false);
        int missingId = 2131361974;

        CBButton cBButton = (CBButton) ViewBindings.findChildViewById(inflate, 2131361974);

        if (cBButton != null) {
            missingId = 2131362873;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362873);
            if (recyclerView != null) {
                return new RelativeRecyclerBinding((RelativeLayout) inflate, cBButton, recyclerView);
            }
        }

        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
