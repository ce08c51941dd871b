/*
 * Stores a packed coloured-power state for one block position and keeps it in sync in saves and
 * with clients. The func_70296_d override triggers a block update after changes. The NBT writer
 * feeds saving, the update packet and the initial tag, and onDataPacket reloads the same fields on
 * the receiving side.
 */
package Tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntityPower extends TileEntity {

    private final boolean debug = false;

    /**
     * Bits 0-3 hold red power, 4-7 green and 8-11 blue; bits 12-14 flag which colours are present
     * and bit 15 is the repeater lock. For example, 0x9A53 means lock set, red present, blue 0xA,
     * green 0x5 and red 0x3.
     */
    protected int powerMeta=0;
    private short presentAtStart =0;


    public TileEntityPower() {
        super(TileEntitiesInit.Power);
    }

    @Override
    public void func_70296_d() {
        super.func_70296_d();
        notifyBlockUpdate();
    }

    private void notifyBlockUpdate() {
        // The current state is passed as both the old and the new state, so the update carries no
        // state change of its own; only the tile data differs. If no state comes back, the call is
        // skipped.
        BlockState iblockstate = func_145831_w().func_180495_p(field_174879_c);
        if (iblockstate != null) {
            func_145831_w().func_184138_a(field_174879_c, iblockstate, iblockstate, 3);
        }
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound){
        super.func_189515_b(compound);
        compound.func_74768_a("power",powerMeta);
        compound.func_74777_a("presentatstart", presentAtStart);
        return compound;
    }

    @Override
    public void func_145839_a(CompoundNBT compound){
        super.func_145839_a(compound);
        powerMeta= compound.func_74762_e("power");
        presentAtStart = compound.func_74765_d("presentatstart");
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

    public int getPower(){
        return powerMeta;
    }

    public void setPower(int power){
        powerMeta=power;
    }

    //Getter & setter Redstone Power

    public void setPowerToTile(int powertile){
        // Replaces bits 0-11 while keeping the flags and the lock. For example, powerMeta 0x9A53
        // with powertile 0x1F07 gives 0x9F07, because the input's upper bits are masked off.
        powerMeta =(powerMeta&0xf000) |(powertile&0xfff);
        func_70296_d();
    }

    public int getPowerFromTile(){
        int power = powerMeta;
        // Each colour whose presence flag is off gets cleared. With powerMeta 0x1FA3 only red is
        // present, so green and then blue are zeroed (0x1F03, then 0x1003), and the final mask
        // returns 0x003.
        if((powerMeta&0x1000)==0){
            power&=0x7ff0;
        }
        if((powerMeta&0x2000)==0){
            power&=0x7f0f;
        }
        if((powerMeta&0x4000)==0){
            power&=0x70ff;
        }
        return power&0xfff;
    }

    public void setRedPowerToTile(int power_red){
        // The value is OR-ed in without a mask, so it must lie in 0-15 or it spills into the next
        // colour's bits. The green and blue setters follow the same rule.
        powerMeta =(powerMeta&0xfff0)|power_red;
    }

    public void setGreenPowerToTile(int power_green){
        powerMeta =(powerMeta&0xff0f)|power_green<<4;
    }

    public void setBluePowerToTile(int power_blue){
        powerMeta =(powerMeta&0xf0ff)|power_blue<<8;
    }

    public void setRedPresentToTile(){
        // The presence setters only OR flags in. Within this class, only setPower or loading NBT
        // clears them.
        powerMeta |=0x1<<12;
    }

    public void setGreenPresentToTile(){
        powerMeta |=0x2<<12;
    }

    public void setBluePresentToTile(){
        powerMeta |=0x4<<12;
    }

    public void setPresentToTile(int present){
        powerMeta |=present<<12;
    }

    public int getRedPowerFromTile() {
        return powerMeta&0xf;
    }

    public int getGreenPowerFromTile() {
        return (powerMeta&0xf0)>>4;
    }

    public int getBluePowerFromTile() {
        return (powerMeta&0xf00)>>8;
    }

    public boolean getRedPresentFromTile() {
        return (powerMeta &0x1000)>0;
    }

    public boolean getGreenPresentFromTile() {
        return (powerMeta &0x2000)>0;
    }

    public boolean getBluePresentFromTile() {
        return (powerMeta &0x4000)>0;
    }

    public int getPresentFromTile() {
        return (powerMeta&0x7000)>>12;
    }

    //Repeater Lock

    public void setRepeaterLock(boolean lock){
        if(lock){
            powerMeta |=0x1<<15;
        }else {
            powerMeta &=~(0x1<<15);
        }
        func_70296_d();
    }

    //Present at start of update

    public void setPresentAtStart(short present){
        presentAtStart=present;
    }

    public boolean getRedPresentAtStart() {
        return (presentAtStart &0x1)>0;
    }

    public boolean getGreenPresentAtStart() {
        return (presentAtStart &0x2)>0;
    }

    public boolean getBluePresentAtStart() {
        return (presentAtStart &0x4)>0;
    }

    public int getPresentAtStart() {
        return presentAtStart;
    }

    //Comarator Mode

   public void swapRepeaterLock(){
        // Unlike setRepeaterLock, this toggles bit 15 without calling func_70296_d, so the caller
        // has to trigger the update itself, for example through setMarkDirty.
        if((powerMeta&0x1<<15)==0){
            powerMeta |=0x1<<15;
        }else {
            powerMeta &=~(0x1<<15);
        }
    }

    public boolean getRepeaterLock(){
        return (powerMeta &0x1<<15)>0;
    }

    public void setMarkDirty() {
        func_70296_d();
    }

    public boolean shouldRefresh(World world, BlockPos pos, BlockState oldState, BlockState newState){
        return oldState.func_177230_c()!=newState.func_177230_c();
    }

}
