/*
 * Feeds a ViewPager with one ItemFragmentFav page per entry in SeleccionaFavoritos.favoriteArray
 * and, as its own page-change listener, shrinks and grows neighbouring pages while the user
 * swipes. getItem gives each new page a starting scale: full for FIRST_PAGE, reduced for every
 * other page. onPageScrolled then finds the already created fragments by the tag
 * FragmentPagerAdapter assigns them and rescales their root layouts. A sound loaded in the
 * constructor plays on each page selection when the SONIDO preference is "S". The static
 * favoriteArray and pager of SeleccionaFavoritos must be set before the pager asks for pages.
 */
package calneto.loteria.ui.tablero.adapter;

import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calneto.loteria.R;
import calneto.loteria.data.dataBase;
import calneto.loteria.ui.tablero.SeleccionaFavoritos;
import calneto.loteria.ui.tablero.fragment.ItemFragmentFav;
import calneto.loteria.ui.tablero.linear.CarouselLinearLayoutFav;

public class CarouselPagerAdapterFav extends FragmentPagerAdapter implements ViewPager.OnPageChangeListener {
    public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    /**
     * Equals BIG_SCALE minus SMALL_SCALE, so adding or subtracting DIFF_SCALE times the scroll
     * offset moves a page between the two sizes.
     */
    public static final float DIFF_SCALE = 0.3f;

    private final dataBase databaseSQL;
    private final SeleccionaFavoritos context;
    private final FragmentManager fragmentManager;
    private MediaPlayer mp = null;
    private boolean prefSonido = false;
    /**
     * Shared across getItem calls and overwritten before each fragment is built, so it only ever
     * holds the last page's starting scale.
     */
    private float scale;

    public CarouselPagerAdapterFav(SeleccionaFavoritos context, FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
        this.context = context;

        mp = MediaPlayer.create(context, R.raw.desliz);
        databaseSQL = new dataBase(context);
        // The preference is read once here; toggling sound later has no effect on this adapter
        // until a new one is created.
        prefSonido = databaseSQL.select_Preferencia("SONIDO").getValor().equals("S");
    }

    @Override
    public Fragment getItem(int position) {
        try {
            if (position == SeleccionaFavoritos.FIRST_PAGE) {
                scale = BIG_SCALE;
            } else {
                scale = SMALL_SCALE;
            }
            // Wraps the index into the list. With an empty list the modulo by zero throws, the
            // catch swallows it, and the fragment is still created with the raw position.
            position = position % SeleccionaFavoritos.favoriteArray.size();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ItemFragmentFav.newInstance(context, position, scale);
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            count = SeleccionaFavoritos.favoriteArray.size();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return count;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset >= 0f && positionOffset <= 1f) {
            try {
                // When no fragment has the requested tag, for example one past the last page, the
                // lookup yields null and the resulting exception is caught below, so that frame is
                // skipped.
                CarouselLinearLayoutFav cur = getRootView(position);
                CarouselLinearLayoutFav next = getRootView(position + 1);

                // At offset 0.5 both pages are at 0.85 (1.0 - 0.15 and 0.7 + 0.15); at offset 1
                // the current page reaches 0.7 and the next one 1.0.
                cur.setScaleBoth(BIG_SCALE - DIFF_SCALE * positionOffset);
                next.setScaleBoth(SMALL_SCALE + DIFF_SCALE * positionOffset);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (prefSonido){
            mp.start();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private CarouselLinearLayoutFav getRootView(int position) {
        Fragment fragment = fragmentManager.findFragmentByTag(this.getFragmentTag(position));
        View view = fragment.getView();
        return (CarouselLinearLayoutFav) view.findViewById(R.id.root_container);
    }

    private String getFragmentTag(int position) {
        // Matches the tag FragmentPagerAdapter gives its fragments, using the position as item id,
        // so the lookup only finds pages this adapter has already added.
        return "android:switcher:" + SeleccionaFavoritos.pager.getId() + ":" + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so changes in
        // favoriteArray show up.
        return POSITION_NONE;
    }
}
