// Stand-in for the calendar SDK's trigger-position presenter (com.telrolin.calendar.ui.tigger.TriggerPositionPresenter).
// There is no operation service here: every request answers an empty list.
package com.telrolin.calendar.ui.tigger;

import com.telrolin.calendar.toolkit.mvp.BaseModel;
import com.telrolin.calendar.toolkit.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class TriggerPositionPresenter extends BasePresenter<TriggerPositionContact.View, BaseModel> {

    public void getTriggerPosition(String type, List<String> positionCodes) {
        if (getView() != null) {
            getView().setTriggerPositionResult(new ArrayList<>());
        }
    }
}
