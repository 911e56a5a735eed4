package ads;

import com.ralrorel.fancynamemaker.ui.FavouriteFragment;

import tasks.f0_2;

public final class FavouritesErrorHandler extends m8.f_2 implements l8.l_2 {
    public final FavouriteFragment fragment;

    public FavouritesErrorHandler(FavouriteFragment favouriteFragment) {
        super(1);
        this.fragment = favouriteFragment;
    }

    /**
     * Each call launches a new FavouritesLoader2 for the fragment; the argument is ignored and
     * d8.i_2.a is returned.
     */
    @Override
    public Object h(Object obj) {
        u8.s_2 dispatcher = f0_2.a;
        s6.a_2.j(i1.f0_2.a(z8.k_2.a), null, 0, new FavouritesLoader2(this.fragment, null), 3, null);
        return d8.i_2.a;
    }
}
