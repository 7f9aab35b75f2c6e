package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

// Stand-in for AndEngine's TextOptions; the stand-in draws nothing, so alignment is not kept.
public class TextOptions {
    public TextOptions(HorizontalAlign pHorizontalAlign) {
    }
}
