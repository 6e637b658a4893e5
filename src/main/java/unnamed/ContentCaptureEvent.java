/*
 * Value object for one event: an id, a timestamp, a type and an optional structureCompat, with
 * equals, hashCode and toString all covering all four fields.
 */
package unnamed;

public final class ContentCaptureEvent
{
    public final int id;
    public final long timestamp;
    public final ContentCaptureEventType type;
    public final SoftwareKeyboardController structureCompat;

    public ContentCaptureEvent(int id, long timestamp, ContentCaptureEventType type, SoftwareKeyboardController structureCompat)
    {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    public final boolean equals(Object other)
    {
        // The same reference is equal at once, without comparing any fields.
        if(this != other)
        {
          if(other instanceof ContentCaptureEvent)
          {
            ContentCaptureEvent event = (ContentCaptureEvent) other;
            // type is compared with ==, so events match only when they share the same type
            // instance; structureCompat is compared through ObjectHelpers.d.
            if(id == event.id && timestamp == event.timestamp && type == event.type && ObjectHelpers.d(structureCompat, event.structureCompat))
            {
              return true;
            }
          }
          return false;
        }
        return true;
    }

    public final int hashCode()
    {
        // Hash chain with multiplier 31: id first, then the timestamp mixed in through
        // StringUtils2.mixHash, then type, then structureCompat.
        int hash = Integer.hashCode(id) * 31;
        hash = StringUtils2.mixHash(hash, timestamp, 31);
        // type must not be null, because its hashCode is called directly; a null structureCompat
        // counts as 0.
        hash = (type.hashCode() + hash) * 31;
        SoftwareKeyboardController structure = structureCompat;
        return hash + (structure == null ? 0 : structure.hashCode());
    }

    public final String toString()
    {
        StringBuilder sb = new StringBuilder("ContentCaptureEvent(id=");
        sb.append(id);
        sb.append(", timestamp=");
        sb.append(timestamp);
        sb.append(", type=");
        sb.append(type);
        sb.append(", structureCompat=");
        sb.append(structureCompat);
        sb.append(")");
        return sb.toString();
    }
}
