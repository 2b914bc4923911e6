// Stand-in for MaterialFabSpeedDial (io.github.kobakei:materialfabspeeddial): not served here. Written from the
// callers in contact_list/ui/MultiListController.kt.
package io.github.kobakei.materialfabspeeddial;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** The speed dial's items, filled like any android.view.Menu (add(group, id, order, title).setIcon(icon)). */
public class FabSpeedDialMenu extends MenuBuilder {
    public FabSpeedDialMenu(Context context) {
        super(context);
    }
}
