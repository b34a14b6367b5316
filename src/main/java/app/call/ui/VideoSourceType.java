/*
 * The local or remote video source of a call: camera, screen or none. The wire form is the value
 * sent in the share-mode signaling message.
 */
package app.call.ui;

public enum VideoSourceType {
    OFF("off"),
    CAMERA("camera"),
    SCREEN("screen");

    public final String wire;

    VideoSourceType(String wire) {
        this.wire = wire;
    }

    /** The source a share-mode message names; an unknown name is OFF. */
    public static VideoSourceType fromWire(String wire) {
        for (VideoSourceType type : values()) {
            if (type.wire.equals(wire)) {
                return type;
            }
        }
        return OFF;
    }
}
