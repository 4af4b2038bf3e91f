/*
 * Base for activities that inflate a ViewBinding, apply a saved app language to their base
 * context, and request runtime permissions through one registered launcher. attachBaseContext runs
 * first with the localized context. onCreate may reset the orientation on API 26 translucent or
 * floating windows before super.onCreate, then registers the permission launcher, inflates the
 * binding through the subclass, sets it as content and calls initView. The permission callbacks
 * live in fields that requestMultiplePermission writes and the launcher's result callback reads,
 * so a new request replaces the callbacks of one still pending.
 */
package com.cb.components

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.viewbinding.ViewBinding
import app.ui.base.ObserverRegistry
import app.ui.base.UiEventBase
import app.ui.base.ViewEvent
import java.util.Locale

/**
 * 基础 Activity 类
 * 提供 ViewBinding 支持和语言设置
 */
abstract class BaseActivity<V : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: V

    // 权限请求结果回调
    private lateinit var multiplePermissionLauncher: ActivityResultLauncher<Array<String>>


    // 权限请求回调
    private var onGranted: ((String) -> Unit)? = null
    private var onDenied: ((String) -> Unit)? = null
    /**
     * Each requestMultiplePermission call overwrites these three fields, and the launcher uses
     * whichever set is current when a result arrives.
     */
    private var onAllGranted: (() -> Unit)? = null


    /**
     * 按已保存的 app_language 设置生成带对应语言的 Context；未设置时原样返回
     */
    private fun attachLanguages(context: Context?): Context? {
        if (context == null) {
            return context
        }
        // The language code is read from the private app_preferences file under the key
        // app_language.
        val sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        val language = sharedPreferences.getString("app_language", null)
        if (!language.isNullOrEmpty()) {
            // 国家沿用系统默认语言列表中的第一项
            val defaultLocale = LocaleListCompat.getDefault()[0]
            // The country comes from the default locale; with language "zh" and a default of en_US
            // this gives zh_US. If no default locale exists, the null country's toString() yields
            // the text "null".
            val locale = Locale(language, defaultLocale?.country.toString())
            val resources = context.resources
            // The configuration is copied so the context's own resources configuration is left
            // unchanged.
            val configuration = Configuration(resources.configuration)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocales(LocaleList(locale))
            } else {
                configuration.setLocale(locale)
            }
            return context.createConfigurationContext(configuration)
        }
        return context
    }

    /**
     * Returns the primary locale of the context's current configuration, using the locale list on
     * N and later and the single locale field before that.
     */
    private fun getLocale(context: Context): Locale? {
        val configuration = context.resources.configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.locales[0]
        } else {
            configuration.locale
        }
    }

    /**
     * 初始化权限请求结果回调
     */
    private fun initPermissionLauncher() {
        // registerForActivityResult must run before the activity is started, which is why onCreate
        // calls this.
        multiplePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { permissionMap ->
            var allGranted = permissionMap.isNotEmpty()
            // For example, {READ_MEDIA_VIDEO=true, READ_MEDIA_IMAGES=false} calls onGranted for
            // the video permission and onDenied for the images one, and skips onAllGranted.
            permissionMap.forEach {
                // 记录是否全部权限都被授予
                if (!it.value) {
                    allGranted = false
                }
                (if (it.value) onGranted else onDenied)?.invoke(it.key)
            }
            // Runs only if every returned entry is true. An empty result map (an interrupted or
            // dismissed request) does not count as all granted.
            if (allGranted) {
                onAllGranted?.invoke()
            }
        }
    }

    /**
     * 请求媒体权限（图片、视频或存储）
     * @param onDenied 拒绝权限回调
     * @param onAllGranted 全部授予权限回调
     */
    fun requestMediaPermission(
        onDenied: ((String) -> Unit),
        onAllGranted: (() -> Unit)? = null
    ) {
        // API 33 and later use the separate video and image read permissions, and older versions
        // use the storage pair.
        val requestMultipleMediaPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // Passes a no-op onGranted, so only denials and the all-granted case reach the caller.
        requestMultiplePermission(
            requestMultipleMediaPermissions,
            {}, // ignore 已被授予
            onDenied,
            onAllGranted
        )
    }

    /**
     * 请求多个权限
     * @param onGranted 授予权限回调
     * @param onDenied 拒绝权限回调
     * @param onAllGranted 全部授予权限回调
     */
    fun requestMultiplePermission(
        needPermissions: Array<String>,
        onGranted: ((String) -> Unit),
        onDenied: ((String) -> Unit),
        onAllGranted: (() -> Unit)? = null
    ) {
        this.onGranted = onGranted
        this.onDenied = onDenied
        this.onAllGranted = onAllGranted
        // Permissions already held are reported right away. They are removed from the request
        // below, so onGranted fires once per permission across both paths.
        needPermissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    this,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                onGranted(it)
            }
        }
        val permissionStrings = needPermissions.toMutableList()
        // 只申请尚未授予的权限
        permissionStrings.removeAll {
            ContextCompat.checkSelfPermission(
                this,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        // If every permission is already held, for example both storage permissions on API 30,
        // onAllGranted runs at once and no dialog is launched.
        if (permissionStrings.isNotEmpty()) {
            try {
                multiplePermissionLauncher.launch(permissionStrings.toTypedArray())
            } catch (ise: IllegalStateException) {
                // An IllegalStateException from launch is printed and swallowed, so neither
                // onDenied nor onAllGranted runs for this request.
                ise.printStackTrace()
            }
        } else {
            onAllGranted?.invoke()
        }
    }

    fun <I : UiEventBase, S : ViewEvent> observeStateOnLifecycle(
        observerRegistry: ObserverRegistry<I, S>,
        onState: (S) -> Unit,
    ) {
        // Passes this activity as the first argument to the registry's observe.
        observerRegistry.observe(this, onState)
    }

    // 状态栏是否使用白色文字
    open val statusBarWhiteText: Boolean = false



    abstract fun initViewBinding(inflater: LayoutInflater): V
    abstract fun initView(savedInstanceState: Bundle?)
    /**
     * The base returns false for every number, and subclasses override it to return true.
     */
    open fun shouldShowLivePush(number: String): Boolean {
        return false
    }


    /**
     * Runs before onCreate, so every resource resolved later through this activity uses the saved
     * language.
     */
    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(attachLanguages(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 上透明或浮动主题的窗口先重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        }
        // The orientation reset comes before super.onCreate so the framework sees the unspecified
        // orientation when the activity is created.
        super.onCreate(savedInstanceState)
        // 初始化权限请求回调
        initPermissionLauncher()
        // 初始化视图绑定
        viewBinding = initViewBinding(layoutInflater)
        setContentView(viewBinding.root)
        // Runs after setContentView, so the binding's views are already attached when subclasses
        // set them up.
        initView(savedInstanceState)
    }


    /**
     * 通过反射把 mActivityInfo 的屏幕方向重置为未指定
     * @return 是否修复成功
     */
    private fun fixOrientation(): Boolean {
        var fixed = true
        try {
            // Reads the private mActivityInfo field of Activity. Any reflection failure is caught
            // and turns the result to false.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            // Accessibility is restored only on success, because an exception skips this line.
            field.isAccessible = false
        } catch (e: Exception) {
            fixed = false
            e.printStackTrace()
        }
        return fixed
    }

    /**
     * 通过反射判断当前窗口主题是否为透明或浮动
     */
    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        var ta: TypedArray? = null
        try {
            // Looks up the internal Window styleable attribute array by reflection, so the theme's
            // window attributes can be read.
            val styleableRes = Class.forName("com.android.internal.R\$styleable")
                .getField("Window")[null] as IntArray
            ta = obtainStyledAttributes(styleableRes)
            val m =
                ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating",
                    TypedArray::class.java
                )
            m.isAccessible = true
            // The method is static, so it is invoked with a null receiver.
            isTranslucentOrFloating = m.invoke(null, ta) as Boolean
            m.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The typed array is recycled in finally even when the reflection fails. In that case
            // false is returned and onCreate skips the orientation reset.
            ta?.recycle()
        }
        return isTranslucentOrFloating
    }



}
