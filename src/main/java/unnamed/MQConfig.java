/*
 * Global static settings for the chat SDK, holding logging, debug, test, notification and
 * analytics flags plus lazily created shared services. getMqManager builds a DefaultMessageManager
 * from the application context on first use and creates it inside a class lock after a second null
 * check. getActivityListener likewise falls back to a DefaultConversationLifecycleListener. The
 * nested StyleConfig holds UI style resource ids, each defaulting to -1, and the text alignment,
 * which defaults to CENTER.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

public final class MQConfig {

    /**
     * Logging, debug mode and notifications start enabled; enableTestMode and enableAnalytics
     * start false.
     */
    public static boolean enableLogging = true;

    public static boolean enableDebugMode = true;

    public static boolean enableTestMode;

    public static boolean enableNotification = true;

    public static boolean enableAnalytics;

    /**
     * This field is never created here, so getSessionProvider returns null until something assigns
     * it.
     */
    public static SessionProvider sessionProvider;

    /**
     * 对话界面生命周期监听器
     */
    public static ConversationLifecycleListener activityListener;

    public static MessageManager mqManager;

    /**
     * Only the application context is passed on, never the given context itself. On the first call
     * a null context throws NullPointerException; once the manager exists, the context is not read
     * at all.
     */
    public static MessageManager getMqManager(Context context) {
        if (mqManager == null) {
            synchronized (MQConfig.class) {
                if (mqManager == null) {
                    mqManager = new DefaultMessageManager(context.getApplicationContext());
                }
            }
        }
        return mqManager;
    }

    public static SessionProvider getSessionProvider() {
        return sessionProvider;
    }

    public static ConversationLifecycleListener getActivityListener() {
        // A listener assigned to activityListener is returned as is; only a null value is replaced
        // with the default.
        if (activityListener == null) {
            activityListener = new DefaultConversationLifecycleListener();
        }

        return activityListener;
    }

    /**
     * 美洽SDK初始化
     */
    public static void init(Context context, String appkey, TaskCallback callback) {
        // Passes the context, app key and callback to ChatManager for initialisation.
        ChatManager.init(context, appkey, callback);
    }

    /**
     * 自定义界面样式
     */
    public static final class StyleConfig {
        // 对齐类型
        public static TextAlignment textAlignment = TextAlignment.CENTER;// 支持两种类型居左和居中,默认居中

        // Title字体颜色
        @ColorRes
        public static int titleColor=-1;

        // SubTitle字体颜色
        @ColorRes
        public static int subtitleColor=-1;

        // 按钮颜色
        @ColorRes
        public static int buttonColor=-1;

        // 边框颜色
        @ColorRes
        public static int borderColor=-1;

        // 分隔线
        @ColorRes
        public static int dividerColor=-1;

        // 占位字体颜色
        @ColorRes
        public static int hintColor=-1;

        // 占位图标
        @DrawableRes
        public static int iconRes=-1;

        // 图标着色
        @ColorRes
        public static int tintColor=-1;

        // 选中颜色
        @ColorRes
        public static int selectedColor=-1;

        // 取消选中颜色
        @ColorRes
        public static int unselectedColor=-1;

        /**
         * 对齐方式
         */
        public enum TextAlignment {
            LEFT,//居左
            CENTER//居中
        }
    }
}
