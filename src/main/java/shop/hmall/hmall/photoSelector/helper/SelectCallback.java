/*
 * Receives the outcome of a photo selection: the chosen entries with an original-size flag, or a
 * cancellation.
 */
package shop.hmall.hmall.photoSelector.helper;

import java.util.ArrayList;

import shop.hmall.hmall.activity.PhotoSelector.PhotoEntity;

public abstract class SelectCallback {

  public abstract void onResult(ArrayList<PhotoEntity> photos, boolean isOriginal);

  public abstract void onCancel();
}
