/*
 * Builds the data binding object for a layout from the layout's resource id and the root view
 * inflated from it. The layouts covered are screens, fragments and a list item. getDataBinder
 * switches on the id and checks the root's tag before it constructs anything. It returns null for
 * any id it has no case for. convertBrIdToString turns a small binding-variable id back into its
 * name through the static InnerBrLookup table, and returns null outside that table's range. The
 * class keeps no state of its own, so one instance can serve any number of calls from any screen.
 */
package com.lannetor.maxhealth;

import com.lannetor.maxhealth.databinding.ActivityAboutUsBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityAccountBindingBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityBindingPhoneBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityCompetitionBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityCompetitionDetailsBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityCompetitionparticularsBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityForgetPasswordBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityKeepRecordsBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityLoginAccountPasswordBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityLoginBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityPerfectTheInformation2BindingImpl;
import com.lannetor.maxhealth.databinding.ActivityPerfectTheInformationBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityPersonInfoBindingImpl;
import com.lannetor.maxhealth.databinding.ActivitySettingPasswordBindingImpl;
import com.lannetor.maxhealth.databinding.ActivityWebBindingImpl;
import com.lannetor.maxhealth.databinding.FragmentHomeBindingImpl;
import com.lannetor.maxhealth.databinding.FragmentMeBindingImpl;
import com.lannetor.maxhealth.databinding.ItemPictureBindingImpl;

/**
 * Maps each data binding layout to its binding. A layout's root must carry the tag
 * "layout/<name>_0", or the view was not inflated from that layout and is refused.
 */
public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {
    /**
     * Nothing to set up: both methods work only from their arguments and the static lookup table.
     */
    public DataBinderMapperImpl() {
    }
    /**
     * Covers 18 layouts, and in each case the root view's tag decides the outcome. A null tag
     * throws RuntimeException. The exact string for that layout yields a new binding built from
     * bindingComponent and view. Anything else throws IllegalArgumentException, naming the layout
     * and quoting the tag. No case falls through into the next, since every case either returns or
     * throws.
     */
    @Override
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // An id with no case here skips the whole switch and reaches the final return null, so
        // callers must be ready for a null binding as well as for the two exceptions.
        switch(layoutId) {
                // Each case body is wrapped in braces so it can declare its own local named tag;
                // without them the 18 declarations would clash in the single scope of the switch.
                case com.lannetor.maxhealth.R.layout.activity_about_us: {
                    // The tag is read as a plain Object. A tag that is not a String can never
                    // equal the literal below, so it always ends in the IllegalArgumentException.
                    java.lang.Object tag = view.getTag();
                    // Checked before the equals so that a view with no tag gets its own message,
                    // instead of "The tag for activity_about_us is invalid. Received: null".
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    // The literal sits on the left of equals, so the comparison itself cannot
                    // throw. Example: a root tagged "layout/activity_login_0" passed together with
                    // the activity_about_us id fails here and lands on the throw below.
                    if ("layout/activity_about_us_0".equals(tag)) {
                            return new ActivityAboutUsBindingImpl(bindingComponent, view);
                    }
                    // Reached when a tag is present but belongs to some other layout; the message
                    // names the layout this case expected and appends the tag through its
                    // toString().
                    throw new java.lang.IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_account_binding: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_account_binding_0".equals(tag)) {
                            return new ActivityAccountBindingBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_account_binding is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_binding_phone: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_binding_phone_0".equals(tag)) {
                            return new ActivityBindingPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_competition: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_competition_0".equals(tag)) {
                            return new ActivityCompetitionBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_competition is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_competition_details: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_competition_details_0".equals(tag)) {
                            return new ActivityCompetitionDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_competition_details is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_competitionparticulars: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_competitionparticulars_0".equals(tag)) {
                            return new ActivityCompetitionparticularsBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_competitionparticulars is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_forget_password: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_forget_password_0".equals(tag)) {
                            return new ActivityForgetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_keep_records: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_keep_records_0".equals(tag)) {
                            return new ActivityKeepRecordsBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_keep_records is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_login: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_login_0".equals(tag)) {
                            // Same pattern as the first case; activity_login and
                            // activity_login_account_password are separate ids with separate tags,
                            // so neither root is accepted by the other's case.
                            return new ActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_login_account_password: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_login_account_password_0".equals(tag)) {
                            return new ActivityLoginAccountPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_login_account_password is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_perfect_the_information: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_perfect_the_information_0".equals(tag)) {
                            return new ActivityPerfectTheInformationBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_perfect_the_information is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_perfect_the_information2: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    // Matching is on the whole string, so
                    // "layout/activity_perfect_the_information2_0" does not satisfy the case for
                    // activity_perfect_the_information even though it starts with that layout's
                    // name; each variant needs its own id and case.
                    if ("layout/activity_perfect_the_information2_0".equals(tag)) {
                            return new ActivityPerfectTheInformation2BindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_perfect_the_information2 is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_person_info: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_person_info_0".equals(tag)) {
                            return new ActivityPersonInfoBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_setting_password: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_setting_password_0".equals(tag)) {
                            return new ActivitySettingPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.activity_web: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/activity_web_0".equals(tag)) {
                            return new ActivityWebBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.fragment_home: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    // Fragment layouts pass through the same tag check as activity layouts; only
                    // the layout name inside the expected tag changes.
                    if ("layout/fragment_home_0".equals(tag)) {
                            return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.fragment_me: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    if ("layout/fragment_me_0".equals(tag)) {
                            return new FragmentMeBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
                }
                case com.lannetor.maxhealth.R.layout.item_picture: {
                    java.lang.Object tag = view.getTag();
                    if(tag == null) throw new java.lang.RuntimeException("view must have a tag");
                    // Each call builds a fresh ItemPictureBindingImpl; nothing is cached here, so
                    // every inflated item gets its own binding object.
                    if ("layout/item_picture_0".equals(tag)) {
                            return new ItemPictureBindingImpl(bindingComponent, view);
                    }
                    throw new java.lang.IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
                }
        }
        // Unknown layout ids give null rather than an exception, unlike the tag failures above,
        // which always throw.
        return null;
    }
    /**
     * Uses the id directly as an index into InnerBrLookup.sKeys; no map or search is involved.
     */
    @Override
    public String convertBrIdToString(int id) {
        // Both bounds are tested, so an out-of-range id returns null instead of throwing
        // ArrayIndexOutOfBoundsException. sKeys.length is 3, so id 3 fails the second test and id
        // -1 fails the first.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Keeping the array in a nested class means it is created only when convertBrIdToString first
     * reads sKeys, not when the mapper itself is loaded.
     */
    private static class InnerBrLookup {
        // Indexed by the BR ids: _all = 0, viewModel = 1, pictureEntity = 2.
        static String[] sKeys = new String[]{
            "_all"
            ,"viewModel"
            ,"pictureEntity"};
    }
}
