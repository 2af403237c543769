package app.ads;

import android.os.Bundle;

import androidx.annotation.Nullable;

/** BundleFiller that adds a "dspct" value, capped at 20, when one is set. */
public final class DspctBundleFiller implements BundleFiller {

  @Nullable public final Integer dspCount;

  public DspctBundleFiller(@Nullable Integer dspCount) {
    this.dspCount = dspCount;
  }

  @Override
  public final void fillBundle(Object bundleObject) {
    Bundle bundle = (Bundle) bundleObject;
    // When the count is null, nothing is written and any existing "dspct" entry stays as it was.
    if (dspCount != null) {
      // 35 is stored as 20. Negative values pass through unchanged.
      bundle.putInt("dspct", Math.min(dspCount, 20));
    }
  }
}
