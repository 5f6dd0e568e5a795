package com.luciad.view.opengl.binding;

/**
 * Straightforward implementation of a <code>ILcdGLCapabilitiesChooser</code> which
 * selects the available <code>ILcdGLCapabilities</code> closest to those specified
 * by the user. If the newly computed score is equal to
 * previous choices, the first capabilities in order of appearance are
 * chosen.<p/>
 * <p/>
 * In case none of the available capabilities can be selected, an exception
 * is thrown.
 */
public class TLcdGLCapabilitiesChooser implements ILcdGLCapabilitiesChooser {

  public TLcdGLCapabilitiesChooser() {
  }

  /**
   * Returns the index of the closest match in aAvailableCapabilities. A score near zero is a close
   * match; after the signed color term, the depth, accumulation and penalty terms only push a
   * score further from zero in the direction it already has.
   */
  @Override
  public int choose(ILcdGLCapabilities aRequestedCapabilities, ILcdGLCapabilities[] aAvailableCapabilities, int aWindowSystemRecommendation) {
    // Besides the user's requested capabilities, the window system's
    // recommendation is used as a fallback.
    int maxScore = -9999999;
    // Color bits weigh most, so one color bit (36) outweighs six depth bits, and a
    // double-buffering mismatch (1000) outweighs any realistic bit difference.
    final int PENALTY = 1000;
    // Half of PENALTY: a missing stencil buffer outweighs a 13 color bit difference (468) but
    // costs less than a double-buffering mismatch.
    final int STENCIL_PENALTY = 500;
    final int COLOR_BIT_WEIGHT = 36;
    // Eight depth bits (48) outweigh one color bit (36), so depth can still separate formats whose
    // color totals are close.
    final int DEPTH_BIT_WEIGHT = 6;
    final int ACCUM_BIT_WEIGHT = 1;
    final int STENCIL_BIT_WEIGHT = 3;
    // Entries left at the maxScore sentinel (null or hardware-mismatched) are skipped by every
    // later pass.
    int[] scores = new int[aAvailableCapabilities.length];
    // A real score of exactly -9999999 would be read as unscored by every later pass.
    for (int i = 0; i < scores.length; i++) {
      scores[i] = maxScore;
    }
    // aAvailableCapabilities itself must be non-null, since its length is read above; only its
    // entries may be null.
    for (int i = 0; i < scores.length; i++) {
      ILcdGLCapabilities capabilities = aAvailableCapabilities[i];
      if (capabilities == null) {
        continue;
      }

      // Do not allow a hardware-accelerated pixel format to match a non-hardware-accelerated request, and vice versa
      if (aRequestedCapabilities.isHardwareAccelerated() != capabilities.isHardwareAccelerated()) {
        continue;
      }
      // Example: requesting 32 color and 24 depth bits, an entry with 24 color and 16 depth bits
      // scores 36*(24-32) = -288, then -288 - 6*8 = -336.
      int score = 0;
      // Try most closely matching R/G/B/A bits -- an easy check
      score += COLOR_BIT_WEIGHT * ((capabilities.getRedBits() +
                                    capabilities.getGreenBits() +
                                    capabilities.getBlueBits() +
                                    capabilities.getAlphaBits()) -
                                   (aRequestedCapabilities.getRedBits() +
                                    aRequestedCapabilities.getGreenBits() +
                                    aRequestedCapabilities.getBlueBits() +
                                    aRequestedCapabilities.getAlphaBits()));

      // Try most closely matching depth bits, accum bits and stencil bits
      score += DEPTH_BIT_WEIGHT * sign (score) * Math.abs((capabilities.getDepthBits() - aRequestedCapabilities.getDepthBits()));

      // With equal color totals the score is 0 and sign gives +1, so fewer depth bits than
      // requested push the score up just as a surplus would, and the later terms follow that
      // direction.
      score += ACCUM_BIT_WEIGHT * sign (score) * Math.abs((capabilities.getAccumRedBits() +
                                                           capabilities.getAccumGreenBits() +
                                                           capabilities.getAccumBlueBits() +
                                                           capabilities.getAccumAlphaBits()) -
                                                          (aRequestedCapabilities.getAccumRedBits() +
                                                           aRequestedCapabilities.getAccumGreenBits() +
                                                           aRequestedCapabilities.getAccumBlueBits() +
                                                           aRequestedCapabilities.getAccumAlphaBits()));

      score += STENCIL_BIT_WEIGHT * sign (score) * Math.abs(capabilities.getStencilBits() - aRequestedCapabilities.getStencilBits());

      // Penalize a missing stencil buffer when stencil bits were requested.
      if (aRequestedCapabilities.getStencilBits() > 0 && capabilities.getStencilBits() == 0) {
        // Comes on top of the stencil bit term: 8 requested stencil bits against 0 move the score
        // 3*8 + 500 = 524 from zero.
        score += STENCIL_PENALTY * sign (score);
      }

      if (capabilities.isDoubleBuffered() != aRequestedCapabilities.isDoubleBuffered()) {
        score += PENALTY * sign (score);
      }

      scores[i] = score;
    }

    // Find the largest absolute score among the onscreen capabilities.
    boolean foundPbuffer = false;
    // foundPbuffer turns true at the first scored onscreen entry; barrier then holds the largest
    // absolute onscreen score.
    int barrier = 0;
    for (int i = 0; i < scores.length; i++) {
      int score = scores[i];
      // Null entries still hold maxScore, so the first test keeps isOnscreen from being called on
      // them.
      if (score == maxScore || !aAvailableCapabilities[i].isOnscreen()) {
        continue;
      }
      score = Math.abs(score);
      if (foundPbuffer == false
          || score > barrier) {
        barrier = score;
        foundPbuffer = true;
      }
    }

    // If onscreen capabilities were found, push all offscreen scores beyond that barrier so onscreen ones are preferred
    if (foundPbuffer) {
      for (int i = 0; i < scores.length; i++) {
        int score = scores[i];
        if (score == maxScore || aAvailableCapabilities[i].isOnscreen()) {
          continue;
        }
        // Example: with barrier 400, an offscreen -50 becomes -450 and 50 becomes 450, so every
        // onscreen entry is at least as close to zero. A zero score moves to -400.
        if (score <= 0) {
          score = score - barrier;
        } else if (score > 0) {
          score = score + barrier;
        }
        scores[i] = score;
      }
    }

    // Finally, select the score closest to zero, never replacing a non-negative score by a negative one
    int best = maxScore;
    int bestIndex = -1;

    // Example: scores -40, 30, -20 pick index 1: 30 replaces -40 as closer, while -20, though
    // closer still, cannot replace a non-negative best.
    for (int i = 0; i < scores.length; i++) {
      int score = scores[i];
      if (score == maxScore) {
        continue;
      }

      // Strict < keeps the first entry on ties. Once a non-negative score is chosen, only a closer
      // non-negative one replaces it.
      if (best == maxScore
          || (Math.abs(score) < Math.abs(best)
              && (sign(best) < 0 || sign(score) > 0))) {
        best = score;
        bestIndex = i;
      }
    }

    // Reached when no entry scored, including an empty array. The window system's index is used
    // only if it is in range and its entry is non-null.
    if (bestIndex < 0) {
      if (aWindowSystemRecommendation >= 0 && aWindowSystemRecommendation < aAvailableCapabilities.length && aAvailableCapabilities[aWindowSystemRecommendation] != null) {
        return aWindowSystemRecommendation;
      }

      // The retry requests non-accelerated formats, so when the flag reads back false this branch
      // is skipped and the exception is thrown.
      if (aRequestedCapabilities.isHardwareAccelerated()) {
        // If we failed to find an acceptable capability, try once more but this time allow non-hardware-accelerated capabilities.
        ILcdGLCapabilities capabilities = (ILcdGLCapabilities) aRequestedCapabilities.clone();
        // Changed on the clone, not on aRequestedCapabilities, which the caller still holds.
        capabilities.setHardwareAccelerated(false);

        // The nested call checks aWindowSystemRecommendation again and scores only entries
        // matching the cleared hardware flag.
        return choose(capabilities, aAvailableCapabilities, aWindowSystemRecommendation);
      }

      // choose declares no throws clause, so CapabilitiesException must be unchecked and reaches
      // callers without a catch.
      throw new CapabilitiesException("Unable to select one of the provided ILcdGLCapabilities");
    }

    return bestIndex;
  }

  /**
   * Zero counts as positive, so terms added to a zero score push it upward.
   */
  private static int sign(int aValue) {
    if (aValue < 0) {
      return -1;
    } else {
      return 1;
    }
  }
}
