// Stand-in for the calendar SDK's operation presenter (com.telrolin.calendar.ui.operation.OperationPresenter).
// There is no operation service here: every category answers an empty list.
package com.telrolin.calendar.ui.operation;

import com.telrolin.calendar.toolkit.mvp.BaseModel;
import com.telrolin.calendar.toolkit.mvp.BasePresenter;

import java.util.ArrayList;

public class OperationPresenter extends BasePresenter<OperationContact.View, BaseModel> {

    public void getOperationByCategory(String category) {
        if (getView() != null) {
            getView().setOperationResult(new ArrayList<>());
        }
    }
}
