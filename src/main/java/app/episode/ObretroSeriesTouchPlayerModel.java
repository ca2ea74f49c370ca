package app.episode;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import app.ui.card.ContentHolder;

/**
 * Player-screen variant of the episode card. It has the same equality and hash rules as
 * ObretroSeriesTouchModel and returns its own constant from i.
 */
public final class ObretroSeriesTouchPlayerModel extends EpisodeItemModel implements I_2 {
    @Override
    public final void a(Object object, int position) {
        ContentHolder holder = (ContentHolder)object;
        u(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object object) {
        ContentHolder holder = (ContentHolder)object;
        u(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(v_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof ObretroSeriesTouchPlayerModel)) {
            return false;
        }
        if(!super.equals(object)) {
            return false;
        }
        ObretroSeriesTouchPlayerModel other = (ObretroSeriesTouchPlayerModel)object;
        other.getClass();
        if(video == null ? other.video != null : !video.equals(other.video)) {
            return false;
        }
        if(selected != other.selected) {
            return false;
        }
        // position must match exactly, while the two click handlers below are compared only by
        // whether they are set.
        if(position != other.position) {
            return false;
        }
        if((onClick == null) != (other.onClick == null)) {
            return false;
        }
        if(download == null ? other.download != null : !download.equals(other.download)) {
            return false;
        }
        if(downloadAvailable != other.downloadAvailable) {
            return false;
        }
        return (onDownloadClick == null) == (other.onDownloadClick == null);
    }

    @Override
    public final int hashCode() {
        int superHash = super.hashCode();
        int result = (superHash * 28629151 + (video == null ? 0 : video.hashCode())) * 31 + (selected ? 1 : 0);
        long pos = position;
        // position is widened to long and its halves are XORed, as in Long.hashCode. For example,
        // position 5 contributes 5.
        int withClick = (result * 31 + ((int)(pos ^ pos >>> 0x20))) * 31 + (onClick == null ? 0 : 1);
        // Keep in step with equals. Any field added there must be hashed here, in the same order.
        return ((withClick * 31 + (download == null ? 0 : download.hashCode())) * 31 + (downloadAvailable ? 1 : 0)) * 31 + (onDownloadClick == null ? 0 : 1);
    }

    @Override
    public final int i() {
        return 2131558547;
    }

    @Override
    public final C_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void t(Object object) {
        super.unbindHolder((ContentHolder)object);
    }

    @Override
    public final String toString() {
        return "ObretroSeriesTouchPlayerModel_{video=" + video + ", selected=" + selected + ", position=" + position + ", onClick=" + onClick + ", download=" + download + ", downloadAvailable=" + downloadAvailable + ", onDownloadClick=" + onDownloadClick + "}" + super.toString();
    }

    @Override
    public final y_2 w() {
        return new ContentHolder();
    }
}
