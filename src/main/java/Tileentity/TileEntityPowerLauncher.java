/*
 * Holds power for a block that receives a separate packed value on each of six faces and merges
 * them with its own value. The setter that takes a direction stores one face's value, while the
 * single-argument setter sets the block's own value. getPowerFromTile combines everything per
 * colour through getmax. Both setters trigger a block update via the func_70296_d override.
 * Saving, the update packet and the initial tag each carry powerMeta and the face array.
 */
package Tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;

public class TileEntityPowerLauncher extends TileEntity{

    public TileEntityPowerLauncher() {
        super(TileEntitiesInit.PowerLauncher);
    }

    protected int powerMeta=0;
    /**
     * The array is indexed by func_176745_a of each Direction. Entries use the same colour packing
     * as TileEntityPower, and getmax reads bit 0x1000 as a flag.
     */
    private int [] powerMetaFace = new int[6];
    protected short presentAtStart =0x7;

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        compound.func_74768_a("power",powerMeta);
        compound.func_74783_a("powerface",powerMetaFace);
        return compound;
    }

    @Override
    public void func_145839_a(CompoundNBT compound){
        super.func_145839_a(compound);
        powerMeta= compound.func_74762_e("power");
        // The loaded array replaces this one wholesale. If it is shorter than six entries, the
        // length checks in both face loops skip the faces past its end.
        powerMetaFace = compound.func_74759_k("powerface");
    }

    public void setPowerToTile(int power, Direction facing){
        for (Direction enumfacing : Direction.values()){
            if(enumfacing.func_176745_a()< powerMetaFace.length){
                if(enumfacing==facing){
                    powerMetaFace[enumfacing.func_176745_a()] = power;
                }
            }
        }
        func_70296_d();
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        notifyBlockUpdate();
    }

    private void notifyBlockUpdate() {
        BlockState iblockstate = func_145831_w().func_180495_p(field_174879_c);
        if (iblockstate != null) {
            func_145831_w().func_184138_a(field_174879_c, iblockstate, iblockstate, 3);
        }
    }

    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        CompoundNBT tag = new CompoundNBT();
        this.func_189515_b(tag);
        return new SUpdateTileEntityPacket(this.field_174879_c, this.powerMeta, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        super.onDataPacket(net, pkt);
        this.func_145839_a(pkt.func_148857_g());
        this.notifyBlockUpdate();
    }

    @Override
    public CompoundNBT func_189517_E_() {
        CompoundNBT nbtTagCompound = new CompoundNBT();
        func_189515_b(nbtTagCompound);
        return nbtTagCompound;
    }

    public int getPowerFromTile(){
        return getmax();
    }

    /**
     * Faces are merged per colour. A face with flag 0x1000 set contributes nothing itself;
     * instead, each colour that is zero on that face is forced to 0 for all faces, whatever its
     * position in the loop, because the reset and the disabling happen together. All other faces
     * give a per-colour maximum. For example, faces 0x005 and 0x1050 give red 0 and green 0, and
     * with powerMeta 0x002 the result is 0x002.
     */
    private int getmax() {
        int power_red=0;
        int power_green=0;
        int power_blue=0;
        boolean enable_red=true;
        boolean enable_green=true;
        boolean enable_blue=true;

        for(Direction facing : Direction.values()){
            if(facing.func_176745_a()< powerMetaFace.length){
                if((powerMetaFace[facing.func_176745_a()]&0x1000)!=0){
                    if(enable_red && (powerMetaFace[facing.func_176745_a()] & 0xf)==0){
                        power_red=0;
                        enable_red=false;
                    }
                    if(enable_green && (powerMetaFace[facing.func_176745_a()] & 0xf0)==0){
                        power_green=0;
                        enable_green=false;
                    }
                    if(enable_blue && (powerMetaFace[facing.func_176745_a()] & 0xf00)==0){
                        power_blue=0;
                        enable_blue=false;
                    }
                } else {
                    if(enable_red)power_red= Math.max(power_red,(powerMetaFace[facing.func_176745_a()] & 0xf));
                    if(enable_green)power_green= Math.max(power_green,(powerMetaFace[facing.func_176745_a()] & 0xf0));
                    if(enable_blue)power_blue= Math.max(power_blue,(powerMetaFace[facing.func_176745_a()] & 0xf00));
                }
            }
        }
        // Colours are compared in place (green as 0xf0, blue as 0xf00), so no shifts are needed
        // and the OR joins three separate nibbles. powerMeta's own colours still count here even
        // when a flagged face forced a colour to 0.
        return Math.max(power_blue,(powerMeta &0xf00)) | Math.max(power_green,(powerMeta &0xf0)) | Math.max(power_red,(powerMeta &0xf));
    }

    public void setPowerToTile(int powertile){
        powerMeta =(powerMeta&0xf000) |(powertile&0xfff);
        func_70296_d();
    }
}
