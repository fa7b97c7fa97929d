package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.SekillZoneDetailEntity;

public class ZoneDetailConsumer implements Consumer<BaseObjectBean<SekillZoneDetailEntity>> {
    public final SeckillPresenter presenter;

    public ZoneDetailConsumer(SeckillPresenter sekillPrestener) {
        this.presenter = sekillPrestener;
    }

    /**
     * The presenter's view is cast to SeckillZoneView. A view of any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(BaseObjectBean<SekillZoneDetailEntity> bean) throws Exception {
        ((SeckillZoneView) SeckillPresenter.getView(presenter)).onZoneDetailSuccess(bean);
    }
}
