/*
 * Abstract base for div entity templates that adds nothing to the EntityTemplate contract.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;

public abstract class ValidatorTemplate implements EntityTemplate {
}
