/*
 * Each index constant must equal the position of its attribute in the id array, so reordering one
 * without the other reads the wrong attribute.
 */
package unnamed;

/**
 * Styleable attributes of MQImageView and their indices.
 */
public final class MQImageViewStyleable {
    public static final int[] MQImageView = { 16843033, 2130903485,
            2130903486, 2130903487, 2130903488, 2130903489 };
    public static final int MQImageView_android_src = 0;
    public static final int MQImageView_mq_iv_borderColor = 1;
    public static final int MQImageView_mq_iv_borderWidth = 2;
    public static final int MQImageView_mq_iv_cornerRadius = 3;
    public static final int MQImageView_mq_iv_isCircle = 4;
    public static final int MQImageView_mq_iv_isSquare = 5;
}
