/*
 * A one-argument Kotlin function object that fills the held fragment's favourites screen by
 * starting FavouritesListFiller in a coroutine. The launched job is not kept, so callers can
 * neither cancel nor await it.
 */
package ads;

import com.ralrorel.fancynamemaker.ui.FavouriteFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class FavouritesErrorHandler extends Lambda implements Function1 {
    public final FavouriteFragment fragment;

    public FavouritesErrorHandler(FavouriteFragment favouriteFragment) {
        super(1);
        this.fragment = favouriteFragment;
    }

    /**
     * Each call launches a new FavouritesListFiller for the fragment; the argument is ignored and
     * Unit is returned.
     */
    @Override
    public Object invoke(Object obj) {
        // A new scope on Dispatchers.getMain() is built for each call and tied to no lifecycle;
        // the main dispatcher lets the filler touch views.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new FavouritesListFiller(this.fragment, null));
        return Unit.INSTANCE;
    }
}
