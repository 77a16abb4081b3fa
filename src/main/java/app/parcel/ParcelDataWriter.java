/*
 * Reads and writes Parcel fields that each begin with an int size and an int id. writeFieldHeader
 * writes a zero size and patches it when the next header starts, while hasField walks headers
 * forward from position toward end. Sub-writers share the parcel and caches but get their own
 * bounds.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.activity.h_2;

import collection.CompactMap;

public final class ParcelDataWriter extends ParcelWriter {
    public final Parcel parcel;
    /**
     * Maps field id to the offset of its size slot; a repeated id overwrites the earlier offset.
     */
    public final SparseIntArray sizes = new SparseIntArray();
    public final int start;
    public final int end;
    public int position;
    public int currentField;
    public int pendingField;
    public final String prefix;

    public ParcelDataWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CompactMap(), new CompactMap(), new CompactMap());
    }

    public ParcelDataWriter(Parcel parcel, int position, int end, String prefix, CompactMap classCache, CompactMap fields, CompactMap methods) {
        super(classCache, fields, methods);
        pendingField = -1;
        currentField = -1;
        this.parcel = parcel;
        start = position;
        this.end = end;
        this.position = position;
        this.prefix = prefix;
    }

    @Override
    public final ParcelDataWriter createSubWriter() {
        Parcel parcel = this.parcel;
        // The sub-writer starts at the parcel's current position and ends at this writer's end if
        // nothing was scanned yet, otherwise at its scan position.
        ParcelDataWriter xo = new ParcelDataWriter(
                parcel,
                parcel.dataPosition(),
                (this.position == this.start) ? end : this.position,
                h_2.v(new StringBuilder(), prefix, "  "),
                classCache,
                fields,
                methods
        );
        return xo;
    }

    @Override
    public final boolean hasField(int field) {
        while (true) {
            if (this.position >= this.end) {
                if (currentField == field)
                    return true;
                return false;
            } else {
                if (currentField == field) {
                    return true;
                }
                // Ids compare as text: with current 3 and field 12, 3 sorts after 12 so the result
                // is false, while the initial -1 sorts before any non-negative id.
                if (String.valueOf(currentField).compareTo(String.valueOf(field)) > 0) {
                    return false;
                } else {
                    // Each field starts with its size and id.
                    Parcel parcel = this.parcel;
                    parcel.setDataPosition(this.position);
                    int size = parcel.readInt();
                    currentField = parcel.readInt();
                    this.position += size;
                }
            }
        }
    }

    @Override
    public final void writeFieldHeader(int field) {
        if (pendingField >= 0) {
            // Patch the size of the previous field now that it is complete.
            int pos = sizes.get(pendingField);
            int cur = parcel.dataPosition();
            parcel.setDataPosition(pos);
            // For a header at 100 and data ending at 120, 20 is written at 100, letting hasField
            // jump from 100 to 120.
            parcel.writeInt(cur - pos);
            parcel.setDataPosition(cur);
        }
        pendingField = field;
        sizes.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }
}
