package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

public class StatsSyncer {

    File clientFile;
    File remoteFile;
    File clientOldFile;
    File remoteOldFile;
    File clientTmpFile;
    File remoteTmpFile;

    volatile boolean syncing = false;
    volatile Map pendingRemoteStats = null;
    private volatile Map pendingUpload = null;

    private StatFileWriter parent;
    private ItemGroup mc;
    private int cooldown = 0;
    private int tickCounter = 0;

    public StatsSyncer(ItemGroup mc, StatFileWriter parent, File dir) {
        this.clientFile = new File(dir, "stats_" + mc.name.toLowerCase() + "_unsent.dat");
        this.remoteFile = new File(dir, "stats_" + mc.name.toLowerCase() + ".dat");
        this.clientOldFile = new File(dir, "stats_" + mc.name.toLowerCase() + "_unsent.old");
        this.remoteOldFile = new File(dir, "stats_" + mc.name.toLowerCase() + ".old");
        this.clientTmpFile = new File(dir, "stats_" + mc.name.toLowerCase() + "_unsent.tmp");
        this.remoteTmpFile = new File(dir, "stats_" + mc.name.toLowerCase() + ".tmp");

        // Files saved under the mixed-case name are moved to the lower-case names
        final boolean mixedCase = !mc.name.toLowerCase().equals(mc.name);
        if (mixedCase) {
            this.moveLegacyFile(dir, "stats_" + mc.name + "_unsent.dat", this.clientFile);
            this.moveLegacyFile(dir, "stats_" + mc.name + ".dat", this.remoteFile);
            this.moveLegacyFile(dir, "stats_" + mc.name + "_unsent.old", this.clientOldFile);
            this.moveLegacyFile(dir, "stats_" + mc.name + ".old", this.remoteOldFile);
            this.moveLegacyFile(dir, "stats_" + mc.name + "_unsent.tmp", this.clientTmpFile);
            this.moveLegacyFile(dir, "stats_" + mc.name + ".tmp", this.remoteTmpFile);
        }

        this.parent = parent;
        this.mc = mc;

        if (this.clientFile.exists()) {
            Map unsentStats = this.loadFirstExisting(this.clientFile, this.clientTmpFile, this.clientOldFile);
            parent.applyUnsentStats(unsentStats);
        }

        this.requestServerStats();
    }

    private void moveLegacyFile(File dir, String fileName, File targetFile) {
        File legacyFile = new File(dir, fileName);
        if (legacyFile.exists() && !legacyFile.isDirectory() && !targetFile.exists()) {
            legacyFile.renameTo(targetFile);
        }
    }

    // Reads the main file, falling back to the old file and then the temporary file
    private Map loadFirstExisting(File file, File tmpFile, File oldFile) {
        if (file.exists()) {
            return this.readStatsFile(file);
        } else if (oldFile.exists()) {
            return this.readStatsFile(oldFile);
        } else {
            return tmpFile.exists() ? this.readStatsFile(tmpFile) : null;
        }
    }

    private Map readStatsFile(File file) {
        BufferedReader reader = null;

        StringBuilder builder;
        try {
            reader = new BufferedReader(new FileReader(file));
            String empty = "";

            builder = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            Map stats = StatFileWriter.parseStats(builder.toString());
            return stats;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    final void writeStatsFile(Map statsDict, File dirFile, File tmpFile, File oldFile) throws IOException {
        PrintWriter writer = new PrintWriter(new FileWriter(tmpFile, false));

        try {
            String content = StatFileWriter.serializeStats(this.mc.name, "local", statsDict);

            writer.print(content);
        } finally {
            writer.close();
        }

        if (oldFile.exists()) {
            oldFile.delete();
        }

        if (dirFile.exists()) {
            dirFile.renameTo(oldFile);
        }

        tmpFile.renameTo(dirFile);
    }

    public void requestServerStats() {
        if (this.syncing) {
            throw new IllegalStateException("Can\'t get stats from server while StatsSyncher is busy!");
        } else {
            this.cooldown = 100;
            this.syncing = true;
            (new FileLoaderThread(this)).start();
        }
    }

    public void requestStatsSave(Map statsDict) {
        if (this.syncing) {
            throw new IllegalStateException("Can\'t save stats while StatsSyncher is busy!");
        } else {
            this.cooldown = 100;
            this.syncing = true;
            (new MapLoadThread(this, statsDict)).start();
        }
    }

    public void saveStatsNow(Map statsDict) {
        int attempts = 30;

        while(this.syncing) {
            --attempts;
            if (attempts <= 0) {
                break;
            }

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        this.syncing = true;

        try {
            this.writeStatsFile(statsDict, this.clientFile, this.clientTmpFile, this.clientOldFile);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.syncing = false;
        }

    }

    public boolean isIdle() {
        return this.cooldown <= 0 && !this.syncing && this.pendingUpload == null;
    }

    public void tick() {
        if (this.cooldown > 0) {
            --this.cooldown;
        }

        if (this.tickCounter > 0) {
            --this.tickCounter;
        }

        if (this.pendingUpload != null) {
            this.parent.applyUploadedStats(this.pendingUpload);
            this.pendingUpload = null;
        }

        if (this.pendingRemoteStats != null) {
            this.parent.applyRemoteStats(this.pendingRemoteStats);
            this.pendingRemoteStats = null;
        }

    }

}
