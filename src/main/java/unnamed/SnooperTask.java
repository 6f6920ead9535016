package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;

/**
 * Timer job that does nothing when the snooper's listener reports reporting disabled. Otherwise it
 * copies the snooper's data under its lock, adds a running count, and posts the result over HTTP.
 */
class SnooperTask extends TimerTask {
  final Snooper snooper;

  SnooperTask(Snooper snooper) {
    super();
    this.snooper = snooper;
  }

  @Override
  public void run() {
    if (!this.snooper.listener.isSnooperEnabled()) {
      return;
    } else {
      Map output;
      synchronized (this.snooper.syncLock) {
        // Copying under the lock gives the post a fixed snapshot while other threads may still
        // change dataMap.
        output = new HashMap<>(this.snooper.dataMap);
      }

      // The post-increment sends the current count and then advances it for the next run.
      output.put("snooper_count", this.snooper.snooperCount++);
      HttpUtil.postMap(this.snooper.serverUrl, output, true);
    }
  }
}
