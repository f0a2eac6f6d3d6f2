/*
 * Fragment pager for the saved-boards screen: one ItemFragmentFav per entry in
 * TableroFavoritos.favoriteArray, repeated LOOPS times. TableroFavoritos registers it as the
 * pager's page listener in generarTableros and calls onPageSelected(0) itself after each reload.
 * Scrolling shrinks the current board and grows the next one, and each selection plays the button
 * sound when the SONIDO preference is "S". Page views are found by rebuilding
 * FragmentPagerAdapter's fragment tag from the pager id and the position.
 */
package calneto.loteria.adapter;

import android.media.MediaPlayer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calneto.loteria.R;
import calneto.loteria.TableroFavoritos;
import calneto.loteria.data.dataBase;
import calneto.loteria.fragment.ItemFragmentFav;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutFav;

public class CarouselPagerAdapterFav extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {

    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;

    private float scale;
    private final TableroFavoritos context;
    private final FragmentManager fragmentManager;
    private MediaPlayer mp = null;
    private final dataBase databaseSQL;
    private boolean prefSonido = true;

    public CarouselPagerAdapterFav(TableroFavoritos context, FragmentManager fm) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
        // One player, created here and reused for every page selection.
        mp = MediaPlayer.create(context, R.raw.button);
        databaseSQL = new dataBase(context);
        // Read only once, so a sound setting changed later has no effect on this adapter.
        prefSonido = databaseSQL.select_Preferencia("SONIDO").getValor().equals("S");
    }

    @Override
    public Fragment getItem(int position) {
        // make the first pager bigger than others
        try {
            // Only FIRST_PAGE starts at full size. Every other board starts at 0.7.
            if (position == TableroFavoritos.FIRST_PAGE)
                scale = BIG_SCALE;
            else
                scale = SMALL_SCALE;

            // Wraps the position into the list's range, so with LOOPS of 1 it is unchanged. An
            // empty list makes the modulo throw, which is caught, and the fragment gets the raw
            // position.
            position = position % TableroFavoritos.favoriteArray.size();
        }catch(Exception e){
            e.printStackTrace();
        }
        return ItemFragmentFav.newInstance(context, position, scale);
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            // Reads the static list on every call, so after a reload followed by
            // notifyDataSetChanged the count follows the database.
            count = TableroFavoritos.favoriteArray.size() * TableroFavoritos.LOOPS;
        }catch(Exception e){
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged rebuild all pages, which generarTableros relies
        // on after a delete.
        return POSITION_NONE;
    }

    @Override
    public void onPageSelected(int i) {
        if(prefSonido) {
            mp.start();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Same linear blend as the card carousel. An offset of 0.5 gives both pages a scale of
        // 0.85.
        if (positionOffset >= 0f && positionOffset <= 1f){
                // If a fragment is not created, as past the last board, the lookup throws before
                // any scale is set. The exception is caught and printed.
                try {
                    CarouselLinearLayoutFav cur = getRootView(position);
                    CarouselLinearLayoutFav next = getRootView(position + 1);
                    cur.setScaleBoth(BIG_SCALE - DIFF_SCALE * positionOffset);
                    next.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);
                }catch(Exception e){
                    e.printStackTrace();
                }
        }
    
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    private CarouselLinearLayoutFav getRootView(int position) {
        return (CarouselLinearLayoutFav)
                fragmentManager.findFragmentByTag(getFragmentTag(position))
                        .getView().findViewById(R.id.root_container);
    }

    /**
     * Reads the pager id from the static field, so TableroFavoritos must have set pager first.
     */
    private String getFragmentTag(int position) {
        return "android:switcher:" + "" + context.pager.getId() + ":"
                + position;
    }
}
