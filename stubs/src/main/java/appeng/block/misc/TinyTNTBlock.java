// Stand-in for AE2's TinyTNTBlock, a small working replacement: only what gravityintegration calls (it compares the class name).
package appeng.block.misc;

import appeng.block.AEBaseBlock;

public class TinyTNTBlock extends AEBaseBlock {
    public TinyTNTBlock(Properties props) {
        super(props);
    }
}
