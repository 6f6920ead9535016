package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;

public class ServerList {

    private final Minecraft minecraft;
    private final List servers = new ArrayList();

    public ServerList(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.load();
    }

    public void load() {
        try {
            NBTTagCompound data = NbtIo.readFile(new File(Minecraft.getMinecraftDir(), "servers.dat"));
            ListTag serverList = data.getTagList("servers");
            this.servers.clear();

            for (int i = 0; i < serverList.size(); ++i) {
                this.servers.add(ServerData.fromNbt((NBTTagCompound) serverList.get(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void save() {
        try {
            ListTag serverList = new ListTag();
            Iterator i = this.servers.iterator();

            while (i.hasNext()) {
                ServerData serverData = (ServerData) i.next();
                serverList.add(serverData.toNbt());
            }

            NBTTagCompound root = new NBTTagCompound();
            root.setTag("servers", serverList);
            NbtIo.writeFileSafely(root, new File(Minecraft.getMinecraftDir(), "servers.dat"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ServerData get(int index) {
        return (ServerData) this.servers.get(index);
    }

    public void remove(int index) {
        this.servers.remove(index);
    }

    public void add(ServerData server) {
        this.servers.add(server);
    }

    public int size() {
        return this.servers.size();
    }

    public void swap(int first, int second) {
        ServerData firstServer = this.get(first);
        this.servers.set(first, this.get(second));
        this.servers.set(second, firstServer);
    }

    public void set(int index, ServerData server) {
        this.servers.set(index, server);
    }

    public static void replaceServer(ServerData server) {
        ServerList serverList = new ServerList(Minecraft.getMinecraft());
        serverList.load();

        for (int i = 0; i < serverList.size(); ++i) {
            ServerData existing = serverList.get(i);
            if (existing.name.equals(server.name) && existing.ip.equals(server.ip)) {
                serverList.set(i, server);
                break;
            }
        }

        serverList.save();
    }

}
