package unnamed;

import com.prilano.djc.entity.BaseObjectBean;
import com.prilano.djc.entity.SekillZoneDetailEntity;

import io.reactivex.functions.Consumer;

public class ZoneDetailConsumer implements Consumer<BaseObjectBean<SekillZoneDetailEntity>> {
    public final SekillZoneDetailPresenter presenter;

    public ZoneDetailConsumer(SekillZoneDetailPresenter sekillPrestener) {
        this.presenter = sekillPrestener;
    }

    /**
     * The presenter's view is the detail screen (SekillZoneDetailView); the response goes to it
     * as is.
     */
    @Override
    public void accept(BaseObjectBean<SekillZoneDetailEntity> bean) throws Exception {
        ((SekillZoneDetailView) SekillZoneDetailPresenter.getView(presenter)).onSeckillDetailSuccess(bean);
    }
}
