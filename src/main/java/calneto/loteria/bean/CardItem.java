/*
 * Holds the fixed data for one menu card: the title, image and text resource ids, the activity
 * class it stands for, and its position, all set once in the constructor and only read afterwards.
 */
package calneto.loteria.bean;

public class CardItem {
    private final Class mActivity;
    private final int mTitleResource;
    private final int mImageResource;
    private final int mTextResource;
    private final int mPosition;

    /**
     * The argument order (title, image, text, activity, position) differs from the field order, so
     * callers must pass the activity class fourth.
     */
    public CardItem(int title,int image, int text, Class activity, int posicion) {
        mActivity = activity;
        mTitleResource = title;
        mImageResource = image;
        mTextResource = text;
        mPosition=posicion;
    }

    public Class getActivity() {
        return mActivity;
    }
    public int getText() {
        return mTextResource;
    }
    public int getImage() {
        return mImageResource;
    }

    public int getTitle() {
        return mTitleResource;
    }

    public int getPosition() {
        return mPosition;
    }
}
