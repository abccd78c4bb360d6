/*
 * Stand-in for android.databinding.DataBinderMapper of the data binding runtime
 * (com.android.databinding:library, which no registry serves): the type of the layout-to-binding
 * map that a data binding build generates in the app's package as DataBinderMapperImpl, and that
 * DataBindingUtil loads.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding for view, the root of the layout layoutId, or null when the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The name of the BR field with the given id, or null. */
    public abstract String convertBrIdToString(int id);
}
