// Stand-in for the calendar SDK's operation contract (com.telrolin.calendar.ui.operation.OperationContact).
package com.telrolin.calendar.ui.operation;

import com.telrolin.calendar.repository.bean.OperationData;
import com.telrolin.calendar.toolkit.mvp.IBaseView;

import java.util.List;

public class OperationContact {

    public interface View extends IBaseView {
        void setOperationResult(List<OperationData> operationDataList);
    }
}
