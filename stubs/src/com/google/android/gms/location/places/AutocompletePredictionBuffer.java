// Stand-in for com.google.android.gms.location.places.AutocompletePredictionBuffer from the legacy
// play-services-places (not served by any registry): the suggestions of one search, as a data
// buffer (for DataBufferUtils.freezeAndClose) holding a list.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {
    private final Status mStatus;
    private final List<AutocompletePrediction> mPredictions;

    AutocompletePredictionBuffer(Status status, List<AutocompletePrediction> predictions) {
        // No DataHolder backs this buffer, unlike the library's; the list holds the predictions.
        super(null);
        mStatus = status;
        mPredictions = predictions;
    }

    @Override
    public int getCount() {
        return mPredictions.size();
    }

    @Override
    public AutocompletePrediction get(int position) {
        return mPredictions.get(position);
    }

    @Override
    public Status getStatus() {
        return mStatus;
    }
}
