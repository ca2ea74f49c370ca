package app.episode;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.y_2;

import app.ui.card.ContentHolder;

/**
 * Episode card model over ContentHolder. Its equality and hash cover video, selection, position,
 * download state and the two click handlers.
 */
public final class ObretroSeriesTouchModel extends EpisodeItemModel implements I_2 {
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
        if(!(object instanceof ObretroSeriesTouchModel)) {
            return false;
        }
        if(!super.equals(object)) {
            return false;
        }
        ObretroSeriesTouchModel other = (ObretroSeriesTouchModel)object;
        other.getClass();
        if(video == null ? other.video != null : !video.equals(other.video)) {
            return false;
        }
        if(selected != other.selected) {
            return false;
        }
        // position is compared exactly. onClick and onDownloadClick count only by presence, so a
        // new handler instance alone does not mark the model changed.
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
        // Folds the high and low 32 bits of position the way Long.hashCode does. For example,
        // position 5 contributes 5.
        long pos = position;
        int withClick = (result * 31 + ((int)(pos ^ pos >>> 0x20))) * 31 + (onClick == null ? 0 : 1);
        // Fields and order must match equals. Changing one without the other breaks the rule that
        // equal models have equal hashes.
        return ((withClick * 31 + (download == null ? 0 : download.hashCode())) * 31 + (downloadAvailable ? 1 : 0)) * 31 + (onDownloadClick == null ? 0 : 1);
    }

    @Override
    public final C_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void t(Object object) {
        // Unbinding is delegated to EpisodeItemModel.unbindHolder with the same holder type that w
        // creates.
        super.unbindHolder((ContentHolder)object);
    }

    @Override
    public final String toString() {
        return "ObretroSeriesTouchModel_{video=" + video + ", selected=" + selected + ", position=" + position + ", onClick=" + onClick + ", download=" + download + ", downloadAvailable=" + downloadAvailable + ", onDownloadClick=" + onDownloadClick + "}" + super.toString();
    }

    @Override
    public final y_2 w() {
        return new ContentHolder();
    }
}
