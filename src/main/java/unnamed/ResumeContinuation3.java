/*
 * A continuation that resumes owner.decode. Its public fields give a suspended call somewhere to
 * keep its buffer, serializer, charset, reader, channel, last result and label.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlinx.serialization.KSerializer;

public final class ResumeContinuation3 extends ContinuationBase {
   public ChannelBuffer buffer;
   public KSerializer serializer;
   public Charset charset;
   public BufferReader reader;
   public Channel channel;
   public Object result;
   public int label;
   public final ResumeOwner owner;

   public ResumeContinuation3(ResumeOwner owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption before decode is entered again
      // with this continuation; the lower bits still hold the step number.
      this.label = this.label | Integer.MIN_VALUE;
      return this.owner.decode(null, null, null, null, this);
   }
}
