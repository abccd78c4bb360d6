package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for bindings of activity_competitionparticulars. The layout has no views with ids of its
 * own (its title bar comes from an include), so it holds only the CompetitionparticularsViewModel
 * variable; the subclass supplies the binding logic.
 */
public abstract class ActivityCompetitionparticularsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.lannetor.maxhealth.model.viewmodel.CompetitionparticularsViewModel mViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass watches;
     * ActivityCompetitionparticularsBindingImpl passes 3.
     */
    protected ActivityCompetitionparticularsBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(com.lannetor.maxhealth.model.viewmodel.CompetitionparticularsViewModel ViewModel);
}
