/*
 * Holds int constants named after sizes, text sizes and heights, gathered in one final class. Each
 * value is one more than the value before it, in the alphabetical order of the names. That order
 * puts level10 between level1 and level2, not after level9.
 */
package unnamed;

public final class DimenIds {
    public static final int mq_audio_edge = 2131099908;
    public static final int mq_audio_textSize = 2131099909;
    public static final int mq_chat_box_height = 2131099910;
    public static final int mq_custom_keyboard_height = 2131099911;
    public static final int mq_size_level1 = 2131099912;
    /**
     * Adding 1 to mq_size_level1 gives this value, not mq_size_level2, so look each level up by
     * its name and never by an offset from level1.
     */
    public static final int mq_size_level10 = 2131099913;
    public static final int mq_size_level2 = 2131099914;
    public static final int mq_size_level3 = 2131099915;
    public static final int mq_size_level4 = 2131099916;
    public static final int mq_size_level5 = 2131099917;
    public static final int mq_size_level6 = 2131099918;
    public static final int mq_size_level7 = 2131099919;
    public static final int mq_size_level8 = 2131099920;
    public static final int mq_size_level9 = 2131099921;
    public static final int mq_textSize_level1 = 2131099922;
    public static final int mq_textSize_level2 = 2131099923;
    public static final int mq_textSize_rich_text = 2131099924;
    public static final int mq_title_height = 2131099925;
    public static final int mq_title_left_right_textSize = 2131099926;
    public static final int mq_titlebar_textSize = 2131099927;
    public static final int mq_top_tip_height = 2131099928;
}
