/*
 * Holds an experiment's id, variant id and start time, along with shared constants for the field
 * key names and the timestamp layout.
 */
package experiment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ExperimentInfo {

  /**
   * Five key names, listed in alphabetical order.
   */
  public static final String[] experimentKeys =
      new String[] {
        "experimentId",
        "experimentStartTime",
        "timeToLiveMillis",
        "triggerTimeoutMillis",
        "variantId"
      };

  /**
   * Locale.US keeps digits ASCII whatever the device locale. The pattern has no zone field, so
   * values are read and written in the JVM default time zone.
   */
  public static final DateFormat dateFormat =
      new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

  public final String experimentId;

  public final String variantId;

  public final Date experimentStartTime;

  public ExperimentInfo(
      String experimentId,
      String experimentName,
      String variantId,
      Date experimentStartTime,
      long experimentTimeToLiveInMillis,
      long experimentTriggerTimeoutInMillis) {
    this.experimentId = experimentId;
    this.variantId = variantId;
    this.experimentStartTime = experimentStartTime;
  }
}
