/*
 * Binds the items, route, NavController and View of a bottom navigation bar so a single index can
 * later trigger navigation. invoke unboxes the event as a Number, calls
 * BottomNavigationBarKt.navigateToItem with that index and the captured values, and returns Unit.
 * Both kind values store and dispatch the same way.
 */
package unnamed;

import android.view.View;

import java.util.List;
import kotlin.Unit;

public final class NavigateItemAction extends ReflectiveFunction
  implements ActionHandler {

    public final byte kind;
    public final List items;
    public final String route;
    public final NavController navController;
    public final View view;

    public NavigateItemAction(List items, String route, NavController navController, View view, byte kind) {
        
        // The superclass receives fixed metadata: the number 1, AacUtil as owning class, the name
        // navigateToItem with its JVM descriptor, and 0.
        super(
            1,
            AacUtil.class,
            "navigateToItem",
            "BottomNavigationBar$navigateToItem(Ljava/util/List;Ljava/lang/String;Landroidx/navigation/NavController;Landroid/view/View;I)V",
            0
        );

        this.kind = kind;
        
        switch (kind) {
            case 0:
                this.items = items;
                this.route = route;
                this.navController = navController;
                this.view = view;
                break;
            default:
                this.items = items;
                this.route = route;
                this.navController = navController;
                this.view = view;
                break;
        }
    
    }

    @Override
    public final Object invoke(Object event) {

        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        View view = this.view;
        NavController navController = this.navController;
        String route = this.route;
        List items = this.items;
        
        switch (kind) {
            case 0: {

                // Argument order differs from the constructor: index, controller, view, route,
                // then items. An event that is not a Number throws ClassCastException, and a null
                // one throws NullPointerException on unboxing.
                BottomNavigationBarKt.navigateToItem(
                    ((Number) event).intValue(),
                    navController,
                    view,
                    route,
                    items
                );

                return unit;
            }
            default: {
                
                BottomNavigationBarKt.navigateToItem(
                    ((Number) event).intValue(),
                    navController,
                    view,
                    route,
                    items
                );
                
                return unit;

            }
        }
        
    }

}
