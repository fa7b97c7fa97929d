/*
 * View callbacks for a records request: the wrapped entity on success, the throwable on failure.
 */
package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.MyCDMXItemEntity;

public interface YEView extends AgreementView {

    void onRecordsSuccess(BaseObjectBean<MyCDMXItemEntity> myCDMXItemEntityBaseObjectBean);

    void onRecordsError(Throwable e);
}
