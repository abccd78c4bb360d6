package com.lannetor.maxhealth.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for bindings of activity_competition_details. The layout has no views with ids of its own
 * (its title bar comes from an include), so it holds only the CompetitionDetailViewModel variable.
 */
public abstract class ActivityCompetitionDetailsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.lannetor.maxhealth.model.viewmodel.CompetitionDetailViewModel mViewModel;

    protected ActivityCompetitionDetailsBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(com.lannetor.maxhealth.model.viewmodel.CompetitionDetailViewModel ViewModel);
}
