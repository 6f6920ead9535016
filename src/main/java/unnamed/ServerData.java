package unnamed;

public class ServerData {

    public String name;
    public String ip;
    public String iconData;
    public String resourcePack;
    public long lastPing;
    public boolean hidden = false;
    private boolean acceptTexturesUnset = true;
    private boolean acceptTextures = false;

    public ServerData(String name, String ip) {
        this.name = name;
        this.ip = ip;
    }

    public NBTTagCompound toNbt() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.setString("name", this.name);
        nbt.setString("ip", this.ip);
        if (!this.acceptTexturesUnset) {
            nbt.setBoolean("acceptTextures", this.acceptTextures);
        }
        return nbt;
    }

    public boolean getAcceptTextures() {
        return this.acceptTextures;
    }

    public boolean isAcceptTexturesUnset() {
        return this.acceptTexturesUnset;
    }

    public void setAcceptTextures(boolean acceptTextures) {
        this.acceptTextures = acceptTextures;
        this.acceptTexturesUnset = false;
    }

    public static ServerData fromNbt(NBTTagCompound nbt) {
        ServerData server = new ServerData(nbt.getString("name"), nbt.getString("ip"));
        if (nbt.hasKey("acceptTextures")) {
            server.setAcceptTextures(nbt.getBoolean("acceptTextures"));
        }
        return server;
    }
}
