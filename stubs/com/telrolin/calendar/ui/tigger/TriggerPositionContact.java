// Stand-in for the calendar SDK's trigger-position contract (com.telrolin.calendar.ui.tigger.TriggerPositionContact).
package com.telrolin.calendar.ui.tigger;

import com.telrolin.calendar.repository.bean.TriggerPositionData;
import com.telrolin.calendar.toolkit.mvp.IBaseView;

import java.util.List;

public class TriggerPositionContact {

    public interface View extends IBaseView {
        void setTriggerPositionResult(List<TriggerPositionData> triggerPositionDataList);
    }
}
